/*
 * Makes Hibernate append a MyISAM engine and UTF-8 default charset to generated table definitions.
 */
package com.sms.platform.utilities.database;

import org.hibernate.dialect.MySQLMyISAMDialect;

public class MySQLMyISAMDialectCustom extends MySQLMyISAMDialect {
	@Override
	public String getTableTypeString() {
		return " ENGINE=MyISAM DEFAULT CHARSET=utf8";
	}
}
