/*
 * Singleton accessor: the static block creates one PullGWServiceImpl at class load, and
 * getInstance returns that same instance.
 */
package com.sms.platform.features.pullgateway.service;

import com.sms.platform.features.pullgateway.service.impl.PullGWServiceImpl;

public abstract class PullGWService {

		static PullGWService _instance = null;
		
		static{
			_instance = new PullGWServiceImpl();
		}
		
		public static PullGWService getInstance() {
		    return _instance;
		}
		
}
