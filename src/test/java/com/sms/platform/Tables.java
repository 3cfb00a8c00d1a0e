package com.sms.platform;

import com.sms.platform.utilities.database.DBMediator;

/**
 * Empties tables (ids start again at 1) through the project's own session, so that each test starts from the rows it
 * puts in (the tables are MyISAM: a rollback does not clear them).
 */
public class Tables {

	public static void clear(String... tables) {
		DBMediator.getInstance().beginTransaction();
		for (String table : tables) {
			DBMediator.getInstance().acquireSession().createSQLQuery("truncate table " + table).executeUpdate();
		}
		DBMediator.getInstance().commitTransaction();
	}
}
