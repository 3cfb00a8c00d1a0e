/*
 * Gives callers one lookup API whose single instance is an HttpMDNLookupServiceImpl created when
 * the class loads. The abstract methods cover countries, operators, zones, circles and MSISDNs,
 * and return rows as Object arrays. makeRequest posts a parameter array to the URL in the
 * lookup_url property.
 */
package com.sms.platform.features.mdnlookup.httpservice;

import com.sms.platform.features.mdnlookup.MDNProperties;
import com.sms.platform.features.mdnlookup.httpservice.impl.HttpMDNLookupServiceImpl;
import com.sms.platform.utilities.http.HttpRequest;

import java.util.Vector;

public abstract class HttpMDNLookupService {

	static HttpMDNLookupService _instance=null;
	
	static
	{
		_instance=new HttpMDNLookupServiceImpl();
	}
	
	public static HttpMDNLookupService getInstance()
	{
		return _instance;
	}
	
	public abstract Vector<Object[]> getAllCountries(); 
	public abstract Object[] getCountryDetails(Long countryId);
	public abstract Vector<Object[]> getAllOperators(Long countryId);
	public abstract Object[] getOperatorDetails(Long operatorId);
	public abstract Vector<Object[]> getAllZones(Long countryId);
	public abstract Vector<Object[]> getAllZonesForOperator(Long countryId,Long operatorId);
	public abstract Object[] getZoneDetails(Long zoneId);
	public abstract Vector<Object[]> getAllCirclesForZone(Long zoneId);
	public abstract Vector<Object[]> getAllCirclesForCountry(Long countryId);
	public abstract Vector<Object[]> getAllCirclesForOperatorAndZone(Long countryId,Long operatorId,Long zoneId);
	public abstract Vector<Object[]> getAllCirclesForOperator(Long countryId,Long operatorId);
	public abstract Object[] getCircleDetails(Long circleId);
	public abstract Vector<Object[]> getAllMsisdn(Long countryId,Long operatorId,Long zoneId,Long circleId);
	public abstract Object[] getMsisdnDetailsById(Long msisdnId);
	public abstract Object[] getMsisdnDetails(String msisdn);

	protected Object makeRequest(Object[] params)
	{
		// If lookup_url is unset, no request is sent and null is returned, so callers get null
		// rather than an error.
		if(MDNProperties.getInstance().getProperty("lookup_url")!=null)
		{
			// HttpRequest.makePostRequest's result is passed back unchanged.
			return new HttpRequest().makePostRequest(params, MDNProperties.getInstance().getProperty("lookup_url"));
		}
		return null;
	}
}
