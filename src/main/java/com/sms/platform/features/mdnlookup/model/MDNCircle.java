/*
 * Holds a circle's name, display name and owning country beside the inherited id. The country is
 * held as a reference to an MDNCountry object rather than its id. The constructor stores it as
 * given, null included.
 */
package com.sms.platform.features.mdnlookup.model;

import com.sms.platform.utilities.database.Persistent;

/**
 * Persistent circle that belongs to a country.
 */
public class MDNCircle extends Persistent {

	private static final long serialVersionUID = 1L;

	MDNCircle() {
	}

	public MDNCircle(String name, String displayName, MDNCountry country) {
		this.name = name;
		this.displayName = displayName;
		this.country = country;
	}

	String name;
	String displayName;
	MDNCountry country;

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

	public MDNCountry getCountry() {
		return country;
	}

	public void setCountry(MDNCountry country) {
		this.country = country;
	}

}
