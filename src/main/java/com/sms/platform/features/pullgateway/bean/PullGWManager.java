/*
 * Singleton accessor: a static initializer builds one PullGWManagerImpl when the class loads, and
 * getInstance returns that instance.
 */
package com.sms.platform.features.pullgateway.bean;

import com.sms.platform.features.pullgateway.bean.impl.PullGWManagerImpl;

public abstract class PullGWManager {

		static PullGWManager _instance = null;
		
		static{
			_instance = new PullGWManagerImpl();
		}
		
		public static PullGWManager getInstance() {
		    return _instance;
		}
		
}
