/*
 * Holds one number handle together with the operator, zone, circle and country it belongs to, as a
 * Persistent subclass with plain accessors.
 */
package com.sms.platform.features.mdnlookup.model;

import com.sms.platform.utilities.database.Persistent;

public class MDNMsisdn extends Persistent {

	private static final long serialVersionUID = 1L;

	/**
	 * Leaves every field null, and only code in this package can call it.
	 */
	MDNMsisdn() {
	}

	/**
	 * Stores the given references as passed, with no null checks.
	 */
	public MDNMsisdn(String handle, MDNOperator operator, MDNZone zone, MDNCircle circle, MDNCountry country) {
		this.handle = handle;
		this.operator = operator;
		this.zone = zone;
		this.circle = circle;
		this.country = country;
	}

	/**
	 * These fields are package-private, so classes in this package can use them without going
	 * through the accessors.
	 */
	String handle;
	MDNOperator operator;
	MDNZone zone;
	MDNCircle circle;
	MDNCountry country;

	public String getHandle() {
		return handle;
	}

	public void setHandle(String value) {
		this.handle = value;
	}

	public MDNOperator getOperator() {
		return operator;
	}

	public void setOperator(MDNOperator value) {
		this.operator = value;
	}

	public MDNZone getZone() {
		return zone;
	}

	public void setZone(MDNZone value) {
		this.zone = value;
	}

	public MDNCircle getCircle() {
		return circle;
	}

	public void setCircle(MDNCircle value) {
		this.circle = value;
	}

	public MDNCountry getCountry() {
		return country;
	}

	public void setCountry(MDNCountry value) {
		this.country = value;
	}

}
