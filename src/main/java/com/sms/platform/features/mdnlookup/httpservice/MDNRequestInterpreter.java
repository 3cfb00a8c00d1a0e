/*
 * Serves one HTTP lookup request. It reads a serialized Object array from the request body, uses
 * element 0 as the mode, and calls the matching MDNLookupService method, casting the remaining
 * elements to Long, or to String for getMsisdnDetails. The result is serialized back into the
 * response body. A body that cannot be read gets status 400, and a mode that matches no constant
 * writes nothing.
 */
package com.sms.platform.features.mdnlookup.httpservice;

import com.sms.platform.features.mdnlookup.service.MDNLookupService;

import java.io.IOException;
import java.io.ObjectInputFilter;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class MDNRequestInterpreter {

	HttpServletRequest request;
	HttpServletResponse response;
	
	public MDNRequestInterpreter(HttpServletRequest req,HttpServletResponse resp)	{
		request=req;
		response=resp;
	}
	
	public void handleRequest()	{
		
		Object[] obj=null;
		try
		{
			ObjectInputStream inStream=new ObjectInputStream(request.getInputStream());
			// a request is an array of a mode and its arguments: strings and Long ids alone
			inStream.setObjectInputFilter(ObjectInputFilter.Config.createFilter("java.lang.Object;java.lang.String;java.lang.Long;java.lang.Number;!*"));
			// For arrays the filter checks the element type, so an Object array passes as
			// java.lang.Object. Any class not listed is rejected by the final !*.
			obj=(Object[])inStream.readObject();
		}
		catch(Exception e)
		{
			// A broken stream, a rejected class or a body that is not an Object array all leave
			// obj null.
			e.printStackTrace();
		}
		if(obj==null)
		{
			System.out.println("obj is null");
			response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
			return;
		}
		
		// The other elements are positional arguments, e.g. {"getAllMsisdn", countryId,
		// operatorId, zoneId, circleId}.
		String mode=(String)obj[0];
	
		// The checks run one after another with no else; since the constants all differ, at most
		// one matches and writes a result.
		if(mode.equalsIgnoreCase(MDNCommunicationConstants.getAllCirclesForCountry)){
			returnResult(MDNLookupService.getInstance().getAllCirclesForCountry((Long)obj[1]));
		}
		
		if(mode.equalsIgnoreCase(MDNCommunicationConstants.getAllCirclesForOperator)){
			returnResult(MDNLookupService.getInstance().getAllCirclesForOperator((Long)obj[1],(Long)obj[2]));
		}
		
		if(mode.equalsIgnoreCase(MDNCommunicationConstants.getAllCirclesForOperatorAndZone)){
			returnResult(MDNLookupService.getInstance().getAllCirclesForOperatorAndZone((Long)obj[1],(Long)obj[2],(Long)obj[3]));
		}
		
		
		if(mode.equalsIgnoreCase(MDNCommunicationConstants.getAllCirclesForZone)){
			returnResult(MDNLookupService.getInstance().getAllCirclesForZone((Long)obj[1]));
		}
		
		if(mode.equalsIgnoreCase(MDNCommunicationConstants.getAllCountries)){
			returnResult(MDNLookupService.getInstance().getAllCountries());
		}
		
		if(mode.equalsIgnoreCase(MDNCommunicationConstants.getAllMsisdn)){
			// A null zoneId in element 3 passes through and drops the zone filter further down.
			returnResult(MDNLookupService.getInstance().getAllMsisdn((Long)obj[1],(Long)obj[2],(Long)obj[3],(Long)obj[4]));
		}
		
		
		if(mode.equalsIgnoreCase(MDNCommunicationConstants.getAllOperators)){
			returnResult(MDNLookupService.getInstance().getAllOperators((Long)obj[1]));
		}
		
		
		if(mode.equalsIgnoreCase(MDNCommunicationConstants.getAllZones)){
			returnResult(MDNLookupService.getInstance().getAllZones((Long)obj[1]));
		}
		
		
		if(mode.equalsIgnoreCase(MDNCommunicationConstants.getAllZonesForOperator)){
			returnResult(MDNLookupService.getInstance().getAllZonesForOperator((Long)obj[1],(Long)obj[2]));
		}
		
		
		if(mode.equalsIgnoreCase(MDNCommunicationConstants.getCircleDetails)){
			returnResult(MDNLookupService.getInstance().getCircleDetails((Long)obj[1]));
		}
		
		
		if(mode.equalsIgnoreCase(MDNCommunicationConstants.getCountryDetails)){
			returnResult(MDNLookupService.getInstance().getCountryDetails((Long)obj[1]));
		}
			
		
		if(mode.equalsIgnoreCase(MDNCommunicationConstants.getMsisdnDetails)){
			// This is the only mode whose argument is a String, the MSISDN itself.
			returnResult(MDNLookupService.getInstance().getMsisdnDetails((String)obj[1]));
		}
		
		
		if(mode.equalsIgnoreCase(MDNCommunicationConstants.getMsisdnDetailsById)){
			returnResult(MDNLookupService.getInstance().getMsisdnDetailsById((Long)obj[1]));
		}
		
		
		if(mode.equalsIgnoreCase(MDNCommunicationConstants.getOperatorDetails)){
			returnResult(MDNLookupService.getInstance().getOperatorDetails((Long)obj[1]));
		}
		
		
		if(mode.equalsIgnoreCase(MDNCommunicationConstants.getZoneDetails)){
			returnResult(MDNLookupService.getInstance().getZoneDetails((Long)obj[1]));
		}
	}
	
	/**
	 * Each call opens a new ObjectOutputStream on the response and closes it, which also closes
	 * the response stream, so each request gets one result.
	 */
	private void returnResult(Object obj)	{
		
			try
			{
				ObjectOutputStream out=new ObjectOutputStream(response.getOutputStream());
				out.writeObject(obj);
				out.flush();
				out.close();	
			}
			catch(IOException e)
			{
				e.printStackTrace();
			}
		  	  
	}
}
