/*
 * Carries one employee record as eight text fields beside the id from Persistent: identity, name,
 * organisational placement, mobile number and legal entity. An instance is made either empty, from
 * within this package, or filled through the eight-argument constructor. It is then read and
 * changed field by field through its getters and setters, and nothing here validates or normalises
 * a value.
 */
package com.sms.platform.features.alcatel.model;

import com.sms.platform.utilities.database.Persistent;

/**
 * Persistent employee row of emp_base, which the bulk load and the SMS queue read by column name.
 */
public class Employee extends Persistent {

	private static final long serialVersionUID = 1L;

	/**
	 * Package-private, so code outside this package can only build an Employee through the full
	 * constructor.
	 */
	Employee() {
	}

	/**
	 * Takes values in field order and stores each one as given, so null or empty text passes
	 * through unchanged.
	 */
	public Employee(String empId, String empName, String circle, String location, String designation, String function, String msisdn, String legalEntity) {
		this.empId = empId;
		this.empName = empName;
		this.circle = circle;
		this.location = location;
		this.designation = designation;
		this.function = function;
		this.msisdn = msisdn;
		this.legalEntity = legalEntity;
	}

	String empId;
	String empName;
	String circle;
	String location;
	String designation;
	String function;
	String msisdn;
	String legalEntity;

	public String getEmpId() {
		return empId;
	}

	public void setEmpId(String empId) {
		this.empId = empId;
	}

	public String getEmpName() {
		return empName;
	}

	public void setEmpName(String empName) {
		this.empName = empName;
	}

	public String getCircle() {
		return circle;
	}

	public void setCircle(String circle) {
		this.circle = circle;
	}

	public String getLocation() {
		return location;
	}

	public void setLocation(String location) {
		this.location = location;
	}

	public String getDesignation() {
		return designation;
	}

	public void setDesignation(String designation) {
		this.designation = designation;
	}

	public String getFunction() {
		return function;
	}

	public void setFunction(String function) {
		this.function = function;
	}

	public String getMsisdn() {
		return msisdn;
	}

	public void setMsisdn(String msisdn) {
		this.msisdn = msisdn;
	}

	public String getLegalEntity() {
		return legalEntity;
	}

	public void setLegalEntity(String legalEntity) {
		this.legalEntity = legalEntity;
	}

}
