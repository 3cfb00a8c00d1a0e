/*
 * Names the request modes. MDNRequestInterpreter reads element 0 of each request array and
 * compares it, ignoring case, with these values to choose the MDNLookupService call.
 */
package com.sms.platform.features.mdnlookup.httpservice;

public interface MDNCommunicationConstants {

	/**
	 * Each value matches its field name, so renaming one changes what goes over the wire.
	 */
	String getAllCountries="getAllCountries";
	String getCountryDetails="getCountryDetails";
	String getAllOperators="getAllOperators";
	String getOperatorDetails="getOperatorDetails";
	String getAllZones="getAllZones";
	String getAllZonesForOperator="getAllZonesForOperator";
	String getZoneDetails="getZoneDetails";
	String getAllCirclesForZone="getAllCirclesForZone";
	String getAllCirclesForCountry="getAllCirclesForCountry";
	String getAllCirclesForOperatorAndZone="getAllCirclesForOperatorAndZone";
	String getAllCirclesForOperator="getAllCirclesForOperator";
	String getCircleDetails="getCircleDetails";
	String getAllMsisdn="getAllMsisdn";
	String getMsisdnDetailsById="getMsisdnDetailsById";
	String getMsisdnDetails="getMsisdnDetails";
	
}
