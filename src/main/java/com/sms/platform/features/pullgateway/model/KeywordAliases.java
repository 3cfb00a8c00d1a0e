/*
 * Persistent model tying an alias string to the Keywords entity it names; both fields are plain
 * properties, and the setters do no validation.
 */
package com.sms.platform.features.pullgateway.model;

import com.sms.platform.utilities.database.Persistent;

public class KeywordAliases extends Persistent{

	private static final long serialVersionUID = 1L;
	
	String alias;
	Keywords keyword;
	
	public String getAlias() {
		return alias;
	}

	public void setAlias(String alias) {
		this.alias = alias;
	}

	public Keywords getKeyword() {
		return keyword;
	}

	public void setKeyword(Keywords keyword) {
		this.keyword = keyword;
	}

}
