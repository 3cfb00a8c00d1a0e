/*
 * Persistent model whose only field of its own is an application name, read and written through a
 * plain getter and setter.
 */
package com.sms.platform.features.pullgateway.model;

import com.sms.platform.utilities.database.Persistent;

public class Applications extends Persistent{
	
	private static final long serialVersionUID = 1L;
	String applicationName;
	
	public String getApplicationName() {
		return applicationName;
	}

	public void setApplicationName(String applicationName) {
		this.applicationName = applicationName;
	}
	
}
