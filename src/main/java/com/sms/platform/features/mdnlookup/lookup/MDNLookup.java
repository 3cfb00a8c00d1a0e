/*
 * Looks up a mobile number over HTTP by filling the mode and the number into the lookup_url
 * template and issuing a GET request. getMsisdnDetails splits the reply into values, while getArea
 * returns the raw reply text. Both return null on an IOException or on either refusal reply.
 */
package com.sms.platform.features.mdnlookup.lookup;

import com.sms.platform.features.mdnlookup.MDNProperties;
import com.sms.platform.utilities.StringUtils;
import com.sms.platform.utilities.http.HttpRequest;

import java.io.IOException;
import java.util.StringTokenizer;

public class MDNLookup {
	

	public static String[] getMsisdnDetails(String msisdn){
		String detailsString = getDataFromUrl("get", msisdn);
		if (detailsString != null) {
		    String[] returnArray = new String[4];
		    StringTokenizer strTokens = new StringTokenizer(detailsString, "#");
		    
		    // The first '#'-separated token is skipped, and an empty reply throws
		    // NoSuchElementException here.
		    strTokens.nextToken();
		    
		    int index = 0;
		    while(strTokens.hasMoreTokens()){
		    	// Each token fills the next slot; a token "k=v" yields "v", and a token with no
		    	// '=' is kept whole because indexOf returns -1.
		    	returnArray[index] = getValue(strTokens.nextToken());
		    	index++;
		    }
		    return returnArray;
		}
		return null;
	}
	
	public static String getArea(String msisdn){
		return getDataFromUrl("getarea", msisdn);
	}

	private static String getValue(String nextToken) {
		return nextToken.substring(nextToken.indexOf('=') + 1);
	}

	private static String getDataFromUrl(String mode, String msisdn) {
    	String url = MDNProperties.getInstance().getProperty("lookup_url");
    	url = StringUtils.replacePlaceHolder(url, "@mdn", msisdn);
    	url = StringUtils.replacePlaceHolder(url, "@mode", mode);
    	
    	String response = null;
		try {
			response = new HttpRequest().makeGetRequestToURL(url);
		} catch (IOException e) {
			e.printStackTrace();
		}
    	
    	// Both refusal strings are matched ignoring case and treated like a failed request.
    	if (response == null || response.equalsIgnoreCase("UNKNOWN MSISDN") || response.equalsIgnoreCase("Access Denied!")) {
    		return null;
    	}
		
		return response;
	}
	
}
