/*
 * Implements the manager by delegating each operation to the shared AlcatelDAO and turning
 * exceptions into return values. Writes build a model object and persist it through createObject
 * or saveOrUpdateObject, while reads hand back the DAO's lists unchanged. Every exception is
 * printed and swallowed, so int methods fall back to DAOConstants.FAILURE and query methods to
 * null, which callers must test for. Employee add and update first load the record by empId, so
 * they can report ALREADY_EXISTS or NOT_FOUND instead of writing.
 */
package com.sms.platform.features.alcatel.bean.impl;

import com.sms.platform.features.alcatel.bean.AlcatelManager;
import com.sms.platform.features.alcatel.dao.AlcatelDAO;
import com.sms.platform.features.alcatel.model.Employee;
import com.sms.platform.features.alcatel.model.Questions;
import com.sms.platform.features.alcatel.model.Request;
import com.sms.platform.features.alcatel.model.Sms;
import com.sms.platform.utilities.constants.DAOConstants;

import java.util.List;

public class AlcatelManagerImpl extends AlcatelManager {

	public AlcatelManagerImpl() {

	}

	@Override
	public int addQuestion(String question, String optionA, String optionB,
			String optionC, String optionD) {
		// Starts as FAILURE and becomes SUCCESS only after createObject returns without throwing.
		int returnValue = DAOConstants.FAILURE;
		try {
			Questions questionOb = new Questions(question, optionA, optionB,
					optionC, optionD);

			AlcatelDAO.getInstance().createObject(questionOb);

			returnValue = DAOConstants.SUCCESS;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return returnValue;
	}

	public Object[] getQuestion() {
		try {
			// Turns the latest question into a six-slot array; it is null if no question exists or
			// the lookup throws.
			return prepareQuestionObArr(AlcatelDAO.getInstance().getQuestion());
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;

	}

	public int insertInQueue(String msg, String sender, String location,
			String function, String empId, String legalEntity) {
		// These two checks give INVALID_PARAMETERS before any database work; the remaining four
		// arguments are optional filters.
		if (msg == null) {
			return DAOConstants.INVALID_PARAMETERS;
		}
		if (sender == null) {
			return DAOConstants.INVALID_PARAMETERS;
		}

		int returnValue = DAOConstants.FAILURE;
		try {

			returnValue = AlcatelDAO.getInstance().insertInQueue(msg, sender,
					location, function, empId, legalEntity);

		} catch (Exception e) {
			e.printStackTrace();
		}
		return returnValue;
	}

	/**
	 * Slots are the id, the question text, then options A to D. Options C and D may be empty, so
	 * an empty string in either slot is returned as null, and callers can handle two-, three- and
	 * four-option questions the same way.
	 */
	private Object[] prepareQuestionObArr(Questions question) {
		if (question == null)
			return null;
		
		Object[] obArr = new Object[6];
		obArr[0] = question.getId();
		obArr[1] = question.getQuestion();
		obArr[2] = question.getOptionA();
		obArr[3] = question.getOptionB();

		if (question.getOptionC().equalsIgnoreCase("")) {
			obArr[4] = null;
		} else {
			obArr[4] = question.getOptionC();
		}

		// The literal comes first here, so a null option D is simply kept as null in slot 5.
		if ("".equalsIgnoreCase(question.getOptionD())) {
			obArr[5] = null;
		} else {
			obArr[5] = question.getOptionD();
		}

		return obArr;
	}

	public int addSms(String msg, String reciever, String sender) {
		int returnValue = DAOConstants.FAILURE;
		try {
			Sms sms = new Sms(msg, reciever, sender);

			AlcatelDAO.getInstance().createObject(sms);

			returnValue = DAOConstants.SUCCESS;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return returnValue;
	}

	public int updateSms(Long msgId, int status) {
		// msgId selects the single to_send row to update, so without it there is nothing to
		// target.
		if (msgId == null) {
			return DAOConstants.INVALID_PARAMETERS;
		}

		int returnValue = DAOConstants.FAILURE;
		try {

			returnValue = AlcatelDAO.getInstance().updateSms(msgId, status);

		} catch (Exception e) {
			e.printStackTrace();
		}
		return returnValue;
	}

	public List<Sms> getQueuedSms(int limit) {
		try {
			return AlcatelDAO.getInstance().getQueuedSms(limit);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public int addRequest(Long questionId, String msisdn,
			String response, String requestOption) {
		int returnValue = DAOConstants.FAILURE;
		try {
			Request requestOb = new Request(questionId, msisdn, response,
					requestOption);

			AlcatelDAO.getInstance().createObject(requestOb);

			returnValue = DAOConstants.SUCCESS;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return returnValue;
	}

	public List<Object[]> getMis(String fromdate, String todate, String msisdn,
			String option, Long questionId, int startIndex, int limit) {
		try {
			return AlcatelDAO.getInstance().getMis(fromdate, todate, msisdn,
					option, questionId, startIndex, limit);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public List<Object[]> getQuestionLog(int startIndex, int limit) {
		try {
			return AlcatelDAO.getInstance().getQuestionLog(startIndex, limit);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public List<String> getEmpLocations() {

		try {

			return AlcatelDAO.getInstance().getEmpLocations();

		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public List<String> getEmpFunctions() {

		try {

			return AlcatelDAO.getInstance().getEmpFunctions();

		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public List<String> getEmpIds() {

		try {

			return AlcatelDAO.getInstance().getEmpIds();

		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public List<String> getEmpLegalEntities() {

		try {

			return AlcatelDAO.getInstance().getEmpLegalEntities();

		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public int searchEmployeeByEmpId(String empId) {
		int returnValue = DAOConstants.FAILURE;
		try {

			// A null or blank empId comes back from the DAO as INVALID_PARAMETERS rather than
			// FAILURE.
			returnValue = AlcatelDAO.getInstance().searchEmployeeByEmpId(empId);

		} catch (Exception e) {
			e.printStackTrace();
		}
		return returnValue;
	}

	public int addEmployee(String empId, String empName, String circle,
			String location, String designation, String function,
			String msisdn, String legalEntity) {
		int returnValue = DAOConstants.FAILURE;
		try {
			// Looks the employee up by its empId property first, so a duplicate id yields
			// ALREADY_EXISTS and nothing is written.
			Employee emp = (Employee) AlcatelDAO.getInstance().getObject(
					Employee.class, empId, "empId");
			if(emp==null){
				Employee empOb = new Employee(empId, empName, circle, location,
						designation, function, msisdn, legalEntity);

				AlcatelDAO.getInstance().createObject(empOb);

				returnValue = DAOConstants.SUCCESS;
			}else{
				// employee already exists
				returnValue = DAOConstants.ALREADY_EXISTS;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return returnValue;
	}

	public Employee getEmployeeDetails(String empId) {
		Employee empReturn = null;
		try {
			empReturn = (Employee) AlcatelDAO.getInstance().getObject(
					Employee.class, empId, "empId");
		} catch (Exception e) {
			e.printStackTrace();
		}
		return empReturn;
	}

	public int updateEmployeeDetails(String empId, String empName,
			String circle, String location, String designation,
			String function, String msisdn, String legalEntity) {
		int returnValue = DAOConstants.FAILURE;
		try {
			Employee emp = (Employee) AlcatelDAO.getInstance().getObject(
					Employee.class, empId, "empId");
			// Every field except empId is overwritten, including with any nulls passed in; the
			// loaded entity is then saved back.
			if(emp!=null){
			emp.setEmpName(empName);
			emp.setCircle(circle);
			emp.setLocation(location);
			emp.setDesignation(designation);
			emp.setFunction(function);
			emp.setMsisdn(msisdn);
			emp.setLegalEntity(legalEntity);
			AlcatelDAO.getInstance().saveOrUpdateObject(emp);
			returnValue = DAOConstants.SUCCESS;
			}else{
				returnValue = DAOConstants.NOT_FOUND;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return returnValue;
	}

	public int bulkInsert(final String path){
		int returnValue = DAOConstants.FAILURE;
		try {
			// The path is passed unchanged to the DAO's LOAD DATA statement.
			returnValue = AlcatelDAO.getInstance().bulkInsert(path);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return returnValue;
	}

}
