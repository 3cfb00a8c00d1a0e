/*
 * Implements every service operation with the same pattern: open a session on the shared
 * DBMediator, delegate to the matching AlcatelManager method, then commit. Any Throwable,
 * including one thrown by commit itself, is printed and the transaction is rolled back, and a
 * failure value is returned instead of an exception. Methods returning int start from
 * DAOConstants.FAILURE, while methods returning lists or objects start from null, so callers
 * detect failure by that value. The session and transaction live in the DBMediator singleton
 * rather than in this class, so acquireSession must come before the manager call and each path
 * ends in commit or, after a throw, rollback.
 */
package com.sms.platform.features.alcatel.service.impl;

import com.sms.platform.features.alcatel.bean.AlcatelManager;
import com.sms.platform.features.alcatel.model.Employee;
import com.sms.platform.features.alcatel.model.Sms;
import com.sms.platform.features.alcatel.service.AlcatelService;
import com.sms.platform.utilities.constants.DAOConstants;
import com.sms.platform.utilities.database.DBMediator;

import java.util.List;

public class AlcatelServiceImpl extends AlcatelService {

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.sms.platform.features.alcatel.service.AlcatelService#addQuestion(java.lang.String, java.lang.String, java.lang.String, java.lang.String, java.lang.String)
     */
    @Override
    public int addQuestion(String question, String optionA, String optionB, String optionC, String optionD) {
        // Pre-set to FAILURE so that if the manager throws before assigning, the method reports
        // FAILURE; on success the manager's own code passes through unchanged.
        int returnValue = DAOConstants.FAILURE;
        try {
            DBMediator.getInstance().acquireSession();
            returnValue = AlcatelManager.getInstance().addQuestion(question, optionA, optionB, optionC, optionD);
            DBMediator.getInstance().commitTransaction();
        } catch (Throwable e) {
            e.printStackTrace();
            DBMediator.getInstance().rollbackTransaction();
            // Resetting here also covers a commit that throws after the manager returned: the
            // caller then sees FAILURE rather than the manager's code for a write that was rolled
            // back.
            returnValue = DAOConstants.FAILURE;
        }
        return returnValue;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.sms.platform.features.alcatel.service.AlcatelService#getQuestion()
     */
    @Override
    public Object[] getQuestion() {
        // Stays null when the lookup throws, so a null result means either an error or that the
        // manager itself returned null.
        Object[] questionOb = null;
        try {
            DBMediator.getInstance().acquireSession();
            questionOb = AlcatelManager.getInstance().getQuestion();
            DBMediator.getInstance().commitTransaction();
        } catch (Throwable e) {
            e.printStackTrace();
            DBMediator.getInstance().rollbackTransaction();
        }
        return questionOb;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.sms.platform.features.alcatel.service.AlcatelService#addSms(java.lang.String, java.lang.String, java.lang.String)
     */
    @Override
    public int addSms(String msg, String reciever, String sender) {
        // Message, receiver and sender are stored in one transaction; the result is the manager's
        // status code, or FAILURE if anything throws.
        int returnValue = DAOConstants.FAILURE;
        try {
            DBMediator.getInstance().acquireSession();
            returnValue = AlcatelManager.getInstance().addSms(msg, reciever, sender);
            DBMediator.getInstance().commitTransaction();
        } catch (Throwable e) {
            e.printStackTrace();
            DBMediator.getInstance().rollbackTransaction();
            returnValue = DAOConstants.FAILURE;
        }
        return returnValue;

    }

    /*
     * (non-Javadoc)
     * 
     * @see com.sms.platform.features.alcatel.service.AlcatelService#updateSms(java.lang.Long, int)
     */
    @Override
    public int updateSms(Long msgId, int status) {
        // Sets the stored status of one message by its id; status is passed as given, so any int
        // the manager accepts is used.
        int returnValue = DAOConstants.FAILURE;
        try {
            DBMediator.getInstance().acquireSession();
            returnValue = AlcatelManager.getInstance().updateSms(msgId, status);
            DBMediator.getInstance().commitTransaction();
        } catch (Throwable e) {
            e.printStackTrace();
            DBMediator.getInstance().rollbackTransaction();
            returnValue = DAOConstants.FAILURE;
        }
        return returnValue;

    }

    /**
     * Passes the message, the sender and the four employee fields (location, function, empId,
     * legalEntity) to the manager in one transaction, so its queue insert commits or rolls back as
     * a unit.
     */
    @Override
    public int insertInQueue(String msg, String sender, String location, String function, String empId, String legalEntity) {
        int returnValue = DAOConstants.FAILURE;
        try {
            DBMediator.getInstance().acquireSession();
            returnValue = AlcatelManager.getInstance().insertInQueue(msg, sender, location, function, empId, legalEntity);
            DBMediator.getInstance().commitTransaction();
        } catch (Throwable e) {
            e.printStackTrace();
            DBMediator.getInstance().rollbackTransaction();
            returnValue = DAOConstants.FAILURE;
        }
        return returnValue;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.sms.platform.features.alcatel.service.AlcatelService#getQueuedSms(int)
     */
    @Override
    public List<Sms> getQueuedSms(int limit) {
        // limit is handed to the manager unchanged; this layer adds no bound, so what zero or
        // negative values do is decided by the manager.
        List<Sms> sms = null;
        try {
            DBMediator.getInstance().acquireSession();
            sms = AlcatelManager.getInstance().getQueuedSms(limit);
            DBMediator.getInstance().commitTransaction();
        } catch (Throwable e) {
            e.printStackTrace();
            DBMediator.getInstance().rollbackTransaction();
        }
        // The catch does not clear sms, so a commit failure after the manager returned still hands
        // back the list it produced.
        return sms;

    }

    /**
     * Records one response to a question for a subscriber number; requestOption goes to the
     * manager alongside the raw response text.
     */
    @Override
    public int addRequest(Long questionId, String msisdn, String response, String requestOption) {
        int returnValue = DAOConstants.FAILURE;
        try {
            DBMediator.getInstance().acquireSession();
            returnValue = AlcatelManager.getInstance().addRequest(questionId, msisdn, response, requestOption);
            DBMediator.getInstance().commitTransaction();
        } catch (Throwable e) {
            e.printStackTrace();
            DBMediator.getInstance().rollbackTransaction();
            returnValue = DAOConstants.FAILURE;
        }
        return returnValue;

    }

    /**
     * All seven arguments are forwarded as given, with no date parsing or range checks here.
     * Malformed fromdate or todate strings therefore behave however the manager treats them, and
     * any exception there yields null.
     */
    @Override
    public List<Object[]> getMis(String fromdate, String todate, String msisdn, String option, Long questionId, int startIndex, int limit) {
        List<Object[]> ob = null;
        try {
            DBMediator.getInstance().acquireSession();
            ob = AlcatelManager.getInstance().getMis(fromdate, todate, msisdn, option, questionId, startIndex, limit);
            DBMediator.getInstance().commitTransaction();
        } catch (Throwable e) {
            e.printStackTrace();
            DBMediator.getInstance().rollbackTransaction();
        }
        return ob;

    }

    @Override
    public List<Object[]> getQuestionLog(int startIndex, int limit) {
        // A null return means the read failed or the manager returned null; an empty page is
        // whatever the manager returns for no rows.
        List<Object[]> obList = null;
        try {
            DBMediator.getInstance().acquireSession();
            obList = AlcatelManager.getInstance().getQuestionLog(startIndex, limit);
            DBMediator.getInstance().commitTransaction();
        } catch (Throwable e) {
            e.printStackTrace();
            DBMediator.getInstance().rollbackTransaction();
        }
        return obList;
    }

    @Override
    public List<String> getEmpFunctions() {
        // The four employee value lists (functions, ids, legal entities, locations) share this
        // shape: each opens and commits a transaction around a single manager read and yields null
        // on error.
        List<String> obList = null;
        try {
            DBMediator.getInstance().acquireSession();
            obList = AlcatelManager.getInstance().getEmpFunctions();
            DBMediator.getInstance().commitTransaction();
        } catch (Throwable e) {
            e.printStackTrace();
            DBMediator.getInstance().rollbackTransaction();
        }
        return obList;
    }

    @Override
    public List<String> getEmpIds() {
        List<String> obList = null;
        try {
            DBMediator.getInstance().acquireSession();
            obList = AlcatelManager.getInstance().getEmpIds();
            DBMediator.getInstance().commitTransaction();
        } catch (Throwable e) {
            e.printStackTrace();
            DBMediator.getInstance().rollbackTransaction();
        }
        return obList;
    }

    @Override
    public List<String> getEmpLegalEntities() {
        List<String> obList = null;
        try {
            DBMediator.getInstance().acquireSession();
            obList = AlcatelManager.getInstance().getEmpLegalEntities();
            DBMediator.getInstance().commitTransaction();
        } catch (Throwable e) {
            e.printStackTrace();
            DBMediator.getInstance().rollbackTransaction();
        }
        return obList;
    }

    @Override
    public List<String> getEmpLocations() {
        List<String> obList = null;
        try {
            DBMediator.getInstance().acquireSession();
            obList = AlcatelManager.getInstance().getEmpLocations();
            DBMediator.getInstance().commitTransaction();
        } catch (Throwable e) {
            e.printStackTrace();
            DBMediator.getInstance().rollbackTransaction();
        }
        return obList;
    }

    @Override
    public int searchEmployeeByEmpId(String empId) {
        // Unlike most of the int methods, the catch below does not reset retVal, so a commit that
        // throws after the manager answered leaves the manager's code in place.
        int retVal = DAOConstants.FAILURE;
        try {
            DBMediator.getInstance().acquireSession();
            retVal = AlcatelManager.getInstance().searchEmployeeByEmpId(empId);
            DBMediator.getInstance().commitTransaction();
        } catch (Throwable e) {
            e.printStackTrace();
            DBMediator.getInstance().rollbackTransaction();
        }
        return retVal;
    }

    @Override
    public int addEmployee(String empId, String empName, String circle, String location, String designation, String function,
            String msisdn, String legalEntity) {
        // searchEmployeeByEmpId is a separate call, so no existence check happens inside this
        // transaction; the eight fields go to the manager in signature order.
        int retVal = DAOConstants.FAILURE;
        try {
            DBMediator.getInstance().acquireSession();
            retVal = AlcatelManager.getInstance().addEmployee(empId, empName, circle, location, designation, function, msisdn,
                    legalEntity);
            DBMediator.getInstance().commitTransaction();
        } catch (Throwable e) {
            e.printStackTrace();
            DBMediator.getInstance().rollbackTransaction();
            retVal = DAOConstants.FAILURE;
        }
        return retVal;
    }

    @Override
    public Employee getEmployeeDetails(String empId) {
        // Null when the employee read fails; for an empId with no record the result is whatever
        // the manager returns.
        Employee retVal = null;
        try {
            DBMediator.getInstance().acquireSession();
            retVal = AlcatelManager.getInstance().getEmployeeDetails(empId);
            DBMediator.getInstance().commitTransaction();
        } catch (Throwable e) {
            e.printStackTrace();
            DBMediator.getInstance().rollbackTransaction();
        }
        return retVal;
    }

    @Override
    public int updateEmployeeDetails(String empId, String empName, String circle, String location, String designation, String function,
            String msisdn, String legalEntity) {
        // Same reset-on-error rule as addEmployee: any throw, including one at commit, returns
        // FAILURE.
        int retVal = DAOConstants.FAILURE;
        try {
            DBMediator.getInstance().acquireSession();
            retVal = AlcatelManager.getInstance().updateEmployeeDetails(empId, empName, circle, location, designation, function,
                    msisdn, legalEntity);
            DBMediator.getInstance().commitTransaction();
        } catch (Throwable e) {
            e.printStackTrace();
            DBMediator.getInstance().rollbackTransaction();
            retVal = DAOConstants.FAILURE;
        }
        return retVal;
    }

    /**
     * Manual run that adds one employee with fixed sample values and prints the returned status
     * code. It goes through getInstance, which triggers AlcatelService's static setup first.
     */
    public static void main(String[] args) {
        System.out.println(AlcatelService.getInstance().addEmployee("12345", "test", "test", "test", "test", "test", "0000000000", "test"));
    }

    @Override
    public int bulkInsert(String path) {
        // The whole manager bulk load runs inside the one session opened here and is committed
        // once at the end, so a throw at any point leads to a single rollback and FAILURE.
        int retVal = DAOConstants.FAILURE;
        try {
            DBMediator.getInstance().acquireSession();
            retVal = AlcatelManager.getInstance().bulkInsert(path);
            DBMediator.getInstance().commitTransaction();
        } catch (Throwable e) {
            e.printStackTrace();
            DBMediator.getInstance().rollbackTransaction();
            retVal = DAOConstants.FAILURE;
        }
        return retVal;
    }

}
