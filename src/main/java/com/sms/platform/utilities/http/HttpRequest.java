package com.sms.platform.utilities.http;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.ObjectInputFilter;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.methods.PostMethod;

public class HttpRequest 
{
	// an answer is what the lookup endpoint sends: rows (a Vector of Object[]) or one Object[] of
	// strings, Long ids and the lookup's enums; any other class is rejected
	private static final ObjectInputFilter ANSWER_FILTER = ObjectInputFilter.Config.createFilter(
			"java.util.Vector;java.lang.Object;java.lang.String;java.lang.Long;java.lang.Number;java.lang.Enum;com.sms.platform.features.mdnlookup.enums.*;!*");

	public static void main(String[] args) 
	{
		Object[] reqParam = new Object[3];
		
		reqParam[0] = "ISAUTHENTICATIONINFOCORRECT";
		reqParam[1] = "910000000000";
		reqParam[2] = "<password>";
		
		System.out.println(new HttpRequest().makePostRequest(reqParam, "http://203.0.113.10/oc2ps_external"));
	}
	
	
	/**
	 * It makes a Post Request to a address. 
	 * 
	 * @param urlAddress String Url address to which the request is passed
	 * @param data String Data to be send in the request
	 * @return String return the response string from the address passed,
	 * If not able to read from the address return a 'null'
	 */
	public String makePostRequest(String urlAddress, String data)
	{
		URL url;
		HttpURLConnection urlConnection;
		DataOutputStream out;
		DataInputStream ds; 
		byte[] returnData;
		String returnString = null;
		

		try 
		{
			url = new URL(urlAddress);
			urlConnection = (HttpURLConnection) url.openConnection();
			urlConnection.setDoOutput(true);
			
			out = new DataOutputStream(urlConnection.getOutputStream());
			
			// write the data
			out.write(data.getBytes());
			
			InputStream in = urlConnection.getInputStream();
			ds = new DataInputStream(in);
			
			// reading response return data as string.
			System.out.println(ds.available());
			
			returnData = ds.readAllBytes();
			System.out.println(new String(returnData));
			returnString = new String(returnData);
			
			
			// close the input/output streams.
			out.close();
			in.close();
		} 
		catch (Exception ex) 
		{
			System.out.println(ex);
		}

		// return response as string
		return returnString;
	}
	
	/**
	 * It makes a Post Request to a address, sending the objects serialized. 
	 * 
	 * @param obj Object[] objects to be send in the request
	 * @param urlAddress String Url address to which the request is passed
	 * @return Object return the response object from the address passed,
	 * If not able to read from the address return a 'null'
	 */
	public Object makePostRequest(Object[] obj, String urlAddress)
	{		
		URL url;
		HttpURLConnection urlConnection;
		ObjectOutputStream out;
		ObjectInputStream in;
		Object returnObj = null;

		try 
		{
			url = new URL(urlAddress);
			urlConnection = (HttpURLConnection) url.openConnection();
			urlConnection.setDoOutput(true);
			
			out = new ObjectOutputStream(urlConnection.getOutputStream());
			
			// write the data
			out.writeObject(obj);
			in = new ObjectInputStream(urlConnection.getInputStream());
			in.setObjectInputFilter(ANSWER_FILTER);
			
			// response data
			returnObj = in.readObject();
			
			// close the input/output streams.
			out.close();
			in.close();
		} 
		catch (Exception ex) 
		{
			ex.printStackTrace();
			System.out.println(ex);
		}

		// return response object
		return returnObj;
	}
	
	/**
	 * It makes a Get Request to a address (Get Request is similar to opening a url in browser) 
	 * 
	 * @param urlAddress String Url address to which the request is passed
	 * @return Object return the response object from the address passed,
	 * If not able to read from the address return a 'null'
	 */
	public Object makePostRequest(String urlAddress)
	{		
		URL url;
		HttpURLConnection urlConnection;
		ObjectInputStream in;
		Object returnObj = null;

		try 
		{
			url = new URL(urlAddress);
			urlConnection = (HttpURLConnection) url.openConnection();
			urlConnection.setDoOutput(true);
			
			// response data
			in = new ObjectInputStream(urlConnection.getInputStream());
			in.setObjectInputFilter(ANSWER_FILTER);
			returnObj = in.readObject();
			
			// close the input/output streams.
			in.close();
		} 
		catch (Exception ex) 
		{
			ex.printStackTrace();
			System.out.println(ex);
		}

		// return response object
		return returnObj;
	}
	
	/**
	 * It makes a Post Request to a address. 
	 * 
	 * @param fullURL String Url address to which the request is passed
	 * @return String return the response string from the address passed
	 * @throws IOException if not able to read from the address
	 */
	public String makePostRequestToURL(String fullURL) throws IOException{
		
		URL url = new URL(fullURL);
		HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
		urlConnection.setDoInput(true);     // Let the system know we want to see the return values for this connection.
		urlConnection.setDoOutput(true);    // ditto for sending input params.

		urlConnection.setRequestMethod("POST"); // by default, it's GET so I need to set it to post.

		// Get the output from the servlet. This will be the output
		// from processRequest in the servlet.

		BufferedReader in = new BufferedReader(new InputStreamReader(urlConnection.getInputStream()));
		String readInString;
		StringBuffer stringBuffer = new StringBuffer();

		try {
			while ((readInString = in.readLine()) != null) {
				// process each returned line from the url request here
				stringBuffer.append(readInString);

			}
			
			// fetch the HTTP response code (it is not checked)
			urlConnection.getResponseCode();
		} finally {
			in.close();
		}
		return stringBuffer.toString();
		}
	
	
	public String makeGetRequestToURL(String fullURL) throws IOException{
		
		URL url = new URL(fullURL);
		HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
		
		
		// Get the output from the servlet. This will be the output
		// from processRequest in the servlet.

		BufferedReader in = new BufferedReader(new InputStreamReader(urlConnection.getInputStream()));
		String readInString;
		StringBuffer stringBuffer = new StringBuffer();

		try {
			while ((readInString = in.readLine()) != null) {
				// process each returned line from the url request here
				stringBuffer.append(readInString);
			}
		} finally {
			in.close();
		}
		return stringBuffer.toString();
	}
	
	//sending a post request over https, using the given file as trust store.
	public void makeHttpsRequest(String urlStr, String certificateFilePath) throws IOException
	{
	    HttpClient client = new HttpClient();
	    PostMethod method = new PostMethod(urlStr);
	    
	    System.setProperty("javax.net.ssl.trustStore", certificateFilePath);
	    
	    // Execute the method.
	    int statusCode = client.executeMethod(method);
	    
	    // Read the response body.
	    byte[] responseBody = method.getResponseBody();
	    
	    // Deal with the response.
	    // Use caution: ensure correct character encoding and is not binary data
	    String resp = new String(responseBody);
	    
	    resp = statusCode + "::" + resp;
	}
}
