/*
 * Does the feature's database work on sessions taken from DBMediator, using native SQL for bulk
 * writes and HQL or Criteria queries for reads. The to_send table holds outgoing messages:
 * insertInQueue fills it from emp_base, getQueuedSms reads rows whose sent column is 0, and
 * updateSms records the outcome and send time. Write methods catch exceptions and return
 * DAOConstants codes, while query methods let exceptions reach the manager layer. One instance is
 * created in the static block and shared through getInstance; the generic create, get and save
 * calls the manager uses are inherited from ObjectFactory.
 */
package com.sms.platform.features.alcatel.dao;

import com.sms.platform.features.alcatel.model.Questions;
import com.sms.platform.features.alcatel.model.Sms;
import com.sms.platform.utilities.constants.DAOConstants;
import com.sms.platform.utilities.database.DBMediator;
import com.sms.platform.utilities.database.ObjectFactory;

import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.Query;
import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Property;
import org.hibernate.criterion.Restrictions;

public class AlcatelDAO extends ObjectFactory {

	static AlcatelDAO _instance = null;

	static {
		_instance = new AlcatelDAO();
	}

	public static AlcatelDAO getInstance() {
		return _instance;
	}

	public int updateSms(Long msgId, int status) {
		int returnValue = DAOConstants.FAILURE;
		try {
			Session session = DBMediator.getInstance().acquireSession();
			// status and msgId are numeric, so concatenating them gives plain number literals in
			// the SQL; sentdate is stamped with the database's now().
			String query = new StringBuilder("update to_send set sent=")
					.append(status).append(",sentdate=now() where id =")
					.append(msgId).toString();
			session.createSQLQuery(query).executeUpdate();
			returnValue = DAOConstants.SUCCESS;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return returnValue;
	}

	public int insertInQueue(String msg, String sender, String location,
			String function, String empId, String legalEntity) {
		int returnValue = DAOConstants.FAILURE;
		try {
			Session session = DBMediator.getInstance().acquireSession();

			// queues the message for every employee matching the given filters
			String query = new StringBuilder(
					"insert into to_send (created, reciever, sender, msg)  select now(),msisdn,")
					.append(":sender").append(",").append(":msg")
					.append(" from emp_base where 1 ").toString();

			// "where 1" is always true, so each optional filter can be appended as " and ..."
			// without tracking whether it is the first condition.
			if (location != null) {
				query = new StringBuilder(query).append(" and location=")
						.append(":location").append(" ").toString();
			}
			if (function != null) {
				query = new StringBuilder(query).append(" and function=")
						.append(":function").append(" ").toString();
			}
			if (empId != null) {
				query = new StringBuilder(query).append(" and  empId=")
						.append(":empId").append(" ").toString();
			}

			if (legalEntity != null) {
				query = new StringBuilder(query).append(" and legalEntity=")
						.append(":legalEntity").append(" ").toString();
			}

			// Parameters are bound under the same null checks that appended their placeholders,
			// because binding a name that is not in the SQL, or leaving one unbound, makes the
			// query fail. With only location and empId given, for example, sender, msg, location
			// and empId are bound.
			SQLQuery sqlQuery = session.createSQLQuery(query);
			sqlQuery.setParameter("sender", sender);
			sqlQuery.setParameter("msg", msg);
			if (location != null) {
				sqlQuery.setParameter("location", location);
			}
			if (function != null) {
				sqlQuery.setParameter("function", function);
			}
			if (empId != null) {
				sqlQuery.setParameter("empId", empId);
			}
			if (legalEntity != null) {
				sqlQuery.setParameter("legalEntity", legalEntity);
			}
			// One statement inserts a row for each matching emp_base row; with no filters, every
			// row in emp_base gets the message.
			sqlQuery.executeUpdate();
			returnValue = DAOConstants.SUCCESS;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return returnValue;
	}
	
	public int bulkInsert(final String path) {
		int returnValue = DAOConstants.FAILURE;
		try {
			Session session = DBMediator.getInstance().acquireSession();
			// MySQL LOAD DATA syntax without LOCAL: the database server reads the file at path,
			// splits each CRLF-terminated line on commas, strips double-quote enclosures, and maps
			// the eight fields in order to the listed emp_base columns.
			String query = new StringBuilder("LOAD DATA INFILE ").append(":path")
			.append(" INTO TABLE emp_base "
					+ "  FIELDS TERMINATED BY ',' ENCLOSED BY '\"'")
					.append("LINES TERMINATED BY '\r\n' (empId, empName, circle, location, designation, function, msisdn, legalEntity)").toString();
			// Prints the statement with its :path placeholder, not the bound file name.
			System.out.println(new StringBuilder("Query : ").append(query));
			session.createSQLQuery(query).setParameter("path", path).executeUpdate();
			returnValue = DAOConstants.SUCCESS;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return returnValue;
	}

	public List<Sms> getQueuedSms(int limit) {
		DetachedCriteria detachedCriteria = DetachedCriteria
				.forClass(Sms.class).add(Restrictions.eq("sent", 0));
		Criteria criteria = detachedCriteria
				.getExecutableCriteria(
						DBMediator.getInstance().acquireSession()).setMaxResults(limit);
		return criteria.list();
	}

	public Questions getQuestion() {
		// latest question is the one with the highest id
		DetachedCriteria maxQuery = DetachedCriteria.forClass(Questions.class);
		maxQuery.setProjection(Projections.max("id"));
		Criteria query = DBMediator.getInstance().acquireSession()
				.createCriteria(Questions.class);
		// Comparing id with the detached max projection becomes a subquery, so one query fetches
		// the row. On an empty table the max is null, no row matches, and null is returned.
		query.add(Property.forName("id").eq(maxQuery));
		return (Questions) query.uniqueResult();
	}

	public List<Object[]> getMis(String fromdate, String todate, String msisdn,
			String option, Long questionId, int startIndex, int limit) {
		Session session = DBMediator.getInstance().acquireSession();
		String query = new StringBuilder(
				"select m.questionId, m.receiveDate, m.msisdn, m.response,m.requestOption from  Request m "
						+ "where m.receiveDate > ").append(":fromdate")
				.append(" and m.receiveDate < ").append(":todate")
				.toString();

		if (msisdn != null) {
			query = new StringBuilder(query).append(" and m.msisdn=")
					.append(":msisdn").toString();
		}

		if (option != null) {
			query = new StringBuilder(query).append(" and m.requestOption=")
					.append(":option").toString();
		}

		// questionId is a Long, so it is concatenated as a number rather than bound as a
		// parameter.
		if (questionId != null) {
			query = new StringBuilder(query).append(" and m.questionId=")
					.append(questionId).toString();
		}

		Query hqlQuery = session.createQuery(query);
		// Appending these times turns day strings into timestamps that span whole days; the
		// comparisons are strict, so records stamped exactly at those two instants are left out.
		hqlQuery.setParameter("fromdate", fromdate + " 00:00:00");
		hqlQuery.setParameter("todate", todate + " 23:59:59");
		if (msisdn != null) {
			hqlQuery.setParameter("msisdn", msisdn);
		}
		if (option != null) {
			hqlQuery.setParameter("option", option);
		}

		// setFirstResult is zero-based, so startIndex 20 with limit 10 returns the 21st to 30th
		// matches.
		List<Object[]> misEntryList = hqlQuery.setFirstResult(startIndex).setMaxResults(limit).list();

		return misEntryList;
	}

	public List<Object[]> getQuestionLog(int startIndex, int limit) {
		Session session = DBMediator.getInstance().acquireSession();
		// Newest questions come first, so startIndex 0 pages from the latest; each row is an
		// Object[] of the seven selected columns in order.
		String query = "select q.id, q.created, q.question, q.optionA, q.optionB, q.optionC, q.optionD from  Questions q order by q.created desc";

		List<Object[]> questionLogList = session.createQuery(query)
				.setFirstResult(startIndex).setMaxResults(limit).list();

		return questionLogList;
	}

	public List<String> getEmpLocations() {
		Session session = DBMediator.getInstance().acquireSession();

		// Distinct non-empty locations across all employees; the three lookups below follow the
		// same pattern for their own column.
		String query = "select distinct(e.location) from  Employee e where e.location!=''";

		List<String> locationList = session.createQuery(query).list();

		return locationList;
	}

	public List<String> getEmpFunctions() {
		Session session = DBMediator.getInstance().acquireSession();
		String query = "select distinct(e.function) from  Employee e where e.function!=''";

		List<String> functionList = session.createQuery(query).list();

		return functionList;
	}

	public List<String> getEmpIds() {
		Session session = DBMediator.getInstance().acquireSession();
		String query = "select distinct(e.empId) from  Employee e where e.empId!=''";

		List<String> empIdList = session.createQuery(query).list();

		return empIdList;
	}

	public List<String> getEmpLegalEntities() {
		Session session = DBMediator.getInstance().acquireSession();
		String query = "select distinct(e.legalEntity) from  Employee e where e.legalEntity!=''";

		List<String> legalEntityList = session.createQuery(query).list();

		return legalEntityList;
	}

	public int searchEmployeeByEmpId(String empId) {
		int returnValue = DAOConstants.FAILURE;
		// Null or whitespace-only ids are rejected before any query runs.
		if (empId != null && !empId.trim().isEmpty()) {
			Session session = DBMediator.getInstance().acquireSession();
			String query = new StringBuilder(
					"select e.empId from  Employee e where e.empId=")
					.append(":empId").toString();

			// uniqueResult throws if several employees share the id and returns null when none
			// does.
			String empIdFromDB = (String) session.createQuery(query)
					.setParameter("empId", empId).uniqueResult();

			// The stored id is trimmed and then compared with the untrimmed argument, ignoring
			// case.
			if (empIdFromDB != null && empIdFromDB.trim().equalsIgnoreCase(empId)) {
				returnValue = DAOConstants.SUCCESS;
				;
			} else {
				returnValue = DAOConstants.NOT_FOUND;
				;
			}

		}else{
			returnValue = DAOConstants.INVALID_PARAMETERS;
		}
		return returnValue;
	}

	/**
	 * Manual runner that queues a test message for one function, prints the distinct functions and
	 * one lookup result, then calls bulkInsert with an empty path.
	 */
	public static void main(String[] args) {
		System.out.println(getInstance().insertInQueue("test", "5550001234",
				null, "RSD - Direct Heads / costs", null, null));
		List<String> strList = getInstance().getEmpFunctions();
		for(String str: strList){
			System.out.println(str);
		}
		
		System.out.println(getInstance().searchEmployeeByEmpId("PG0000346"));
		
		getInstance().bulkInsert("");
	}

}
