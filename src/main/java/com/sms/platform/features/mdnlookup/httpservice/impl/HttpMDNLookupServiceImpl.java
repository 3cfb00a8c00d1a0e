/*
 * Forwards each lookup query to makeRequest, inherited from HttpMDNLookupService, as an Object
 * array. The first element of that array is the query name as a string, and the rest are the
 * method's arguments in declaration order. The reply comes back as a plain Object and is cast to
 * the method's return type: a Vector of rows for the list queries, or a single Object array for
 * the detail queries. A null reply is passed back as null, and the class keeps no state between
 * calls.
 */
package com.sms.platform.features.mdnlookup.httpservice.impl;

import com.sms.platform.features.mdnlookup.httpservice.HttpMDNLookupService;

import java.util.Vector;

public class HttpMDNLookupServiceImpl extends HttpMDNLookupService {

	/**
	 * Element 0 names the query and the elements after it are positional, so reordering parameters
	 * here changes what makeRequest receives even though the Java signature stays valid.
	 */
	@Override
	public Vector<Object[]> getAllCirclesForCountry(Long countryId) {
		Object object = makeRequest(new Object[] { "getAllCirclesForCountry", countryId });
		// The cast to Vector is unchecked: a reply that is not a Vector throws ClassCastException
		// here, while wrong element types only fail later, when a caller reads a row as Object[].
		return object == null ? null : (Vector<Object[]>) object;
	}

	@Override
	public Vector<Object[]> getAllCirclesForOperator(Long countryId, Long operatorId) {
		Object object = makeRequest(new Object[] { "getAllCirclesForOperator", countryId, operatorId });
		return object == null ? null : (Vector<Object[]>) object;
	}

	@Override
	public Vector<Object[]> getAllCirclesForOperatorAndZone(Long countryId, Long operatorId, Long zoneId) {
		Object object = makeRequest(new Object[] { "getAllCirclesForOperatorAndZone", countryId, operatorId, zoneId });
		return object == null ? null : (Vector<Object[]>) object;
	}

	@Override
	public Vector<Object[]> getAllCirclesForZone(Long zoneId) {
		Object object = makeRequest(new Object[] { "getAllCirclesForZone", zoneId });
		return object == null ? null : (Vector<Object[]>) object;
	}

	@Override
	public Vector<Object[]> getAllCountries() {
		// The array holds only the query name, since this query takes no arguments.
		Object object = makeRequest(new Object[] { "getAllCountries" });
		return object == null ? null : (Vector<Object[]>) object;
	}

	@Override
	public Vector<Object[]> getAllMsisdn(Long countryId, Long operatorId, Long zoneId, Long circleId) {
		// All four ids travel in the order country, operator, zone, circle, and a null id sits in
		// the array as a null element.
		Object object = makeRequest(new Object[] { "getAllMsisdn", countryId, operatorId, zoneId, circleId });
		return object == null ? null : (Vector<Object[]>) object;
	}

	@Override
	public Vector<Object[]> getAllOperators(Long countryId) {
		Object object = makeRequest(new Object[] { "getAllOperators", countryId });
		return object == null ? null : (Vector<Object[]>) object;
	}

	@Override
	public Vector<Object[]> getAllZones(Long countryId) {
		Object object = makeRequest(new Object[] { "getAllZones", countryId });
		return object == null ? null : (Vector<Object[]>) object;
	}

	@Override
	public Vector<Object[]> getAllZonesForOperator(Long countryId, Long operatorId) {
		Object object = makeRequest(new Object[] { "getAllZonesForOperator", countryId, operatorId });
		return object == null ? null : (Vector<Object[]>) object;
	}

	@Override
	public Object[] getCircleDetails(Long circleId) {
		Object object = makeRequest(new Object[] { "getCircleDetails", circleId });
		// Detail queries cast to a single Object array, so a reply of any other type, a Vector
		// included, throws ClassCastException.
		return object == null ? null : (Object[]) object;
	}

	@Override
	public Object[] getCountryDetails(Long countryId) {
		Object object = makeRequest(new Object[] { "getCountryDetails", countryId });
		return object == null ? null : (Object[]) object;
	}

	@Override
	public Object[] getMsisdnDetails(String msisdn) {
		// This is the only query keyed by the number text itself rather than by a Long id.
		Object object = makeRequest(new Object[] { "getMsisdnDetails", msisdn });
		return object == null ? null : (Object[]) object;
	}

	@Override
	public Object[] getMsisdnDetailsById(Long msisdnId) {
		Object object = makeRequest(new Object[] { "getMsisdnDetailsById", msisdnId });
		return object == null ? null : (Object[]) object;
	}

	@Override
	public Object[] getOperatorDetails(Long operatorId) {
		Object object = makeRequest(new Object[] { "getOperatorDetails", operatorId });
		return object == null ? null : (Object[]) object;
	}

	@Override
	public Object[] getZoneDetails(Long zoneId) {
		Object object = makeRequest(new Object[] { "getZoneDetails", zoneId });
		return object == null ? null : (Object[]) object;
	}

}
