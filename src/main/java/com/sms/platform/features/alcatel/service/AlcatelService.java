/*
 * Declares the feature's service operations and hands out one shared implementation. The static
 * initializer builds an AlcatelServiceImpl when this class loads, and getInstance returns that
 * object on every call. Callers reach questions, SMS queueing, request logging, reports and
 * employee records only through these abstract methods.
 */
package com.sms.platform.features.alcatel.service;

import com.sms.platform.features.alcatel.model.Employee;
import com.sms.platform.features.alcatel.model.Sms;
import com.sms.platform.features.alcatel.service.impl.AlcatelServiceImpl;

import java.util.List;

public abstract class AlcatelService {

    /**
     * Package-visible and not final, so code in this package can replace the instance that
     * getInstance returns.
     */
    static AlcatelService _instance = null;

    static {
        // The base class constructs its own subclass here, so the implementation is fixed when
        // AlcatelService is first loaded and no other subclass is chosen at run time.
        _instance = new AlcatelServiceImpl();
    }

    public static AlcatelService getInstance() {
        return _instance;
    }

    public abstract int addQuestion(String question, String optionA, String optionB, String optionC, String optionD);

    public abstract Object[] getQuestion();

    public abstract int addSms(String msg, String reciever, String sender);

    public abstract int updateSms(Long msgId, int status);

    public abstract int addRequest(Long questionId, String msisdn, String response, String requestOption);

    public abstract List<Sms> getQueuedSms(int limit);

    public abstract List<Object[]> getMis(String fromdate, String todate, String msisdn, String option, Long questionId, int startIndex, int limit);

    public abstract List<Object[]> getQuestionLog(int startIndex, int limit);

    public abstract int insertInQueue(String msg, String sender, String location, String function, String empId, String legalEntity);
    
    public abstract List<String> getEmpLocations();
    
    public abstract List<String> getEmpFunctions();
    
    public abstract List<String> getEmpIds();
    
    public abstract List<String> getEmpLegalEntities();
    
    public abstract int searchEmployeeByEmpId(String empId);
    
    public abstract int addEmployee(String empId, String empName, String circle, String location, 
            String designation, String function, String msisdn, String legalEntity);
    
    public abstract Employee getEmployeeDetails(String empId);
    
    public abstract int updateEmployeeDetails(String empId, String empName, String circle, String location,
            String designation, String function, String msisdn, String legalEntity);
    
    /**
     * Takes a path string rather than records; what the path points to is left to the
     * implementation.
     */
    public abstract int bulkInsert(String path);
}
