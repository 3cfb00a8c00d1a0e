/*
 * Holds a country's name and display name beside the inherited id. Both are stored exactly as
 * given, with no trimming or change of case, and the class refers to no other model.
 */
package com.sms.platform.features.mdnlookup.model;

import com.sms.platform.utilities.database.Persistent;

/**
 * Persistent country, the top of the lookup chain.
 */
public class MDNCountry extends Persistent {

	private static final long serialVersionUID = 1L;

	MDNCountry() {
	}

	public MDNCountry(String name, String displayName) {
		this.name = name;
		this.displayName = displayName;
	}

	String name;
	String displayName;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

}
