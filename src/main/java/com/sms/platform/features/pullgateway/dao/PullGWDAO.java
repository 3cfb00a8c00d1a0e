/*
 * ObjectFactory-based DAO singleton, created once at class load and handed out by getInstance.
 */
package com.sms.platform.features.pullgateway.dao;

import com.sms.platform.utilities.database.ObjectFactory;

public class PullGWDAO extends ObjectFactory{
	
	static PullGWDAO _instance = null;
	
	static{
		_instance = new PullGWDAO();
	}
	
	public static PullGWDAO getInstance() {
	    return _instance;
	}
		
	
}
