/*
 * Static string helpers: DESede encryption and decryption through StringEncrypter, placeholder and
 * <argN> substitution, hex rendering of bytes and UTF-16 chars, strict date parsing and
 * null-or-blank checks. The only shared state is the two static fields that each encryption call
 * reads. Each call builds a fresh StringEncrypter. Several helpers catch failures and return null
 * or their input unchanged instead of throwing.
 */
package com.sms.platform.utilities;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class StringUtils {
	
	final static char[] hexDigit = {
		'0', '1', '2', '3', '4', '5', '6', '7',
		'8', '9', 'A', 'B', 'C', 'D', 'E', 'F'
	};
	
	/**
	 * Both helpers pass the same key and scheme, so changing either one leaves decryptString
	 * unable to recover strings encrypted earlier.
	 */
	static String encryptionKey = "REPLACE_WITH_24_CHAR_KEY";	
    static String encryptionScheme = "DESede";
	
    /**
     * Returns null, after printing the stack trace, when StringEncrypter throws
     * EncryptionException while being built or while encrypting.
     */
    public static String encryptString(String stringToEncode){
		StringEncrypter encrypter;
		try {
			encrypter = new StringEncrypter(encryptionScheme, encryptionKey);
			return encrypter.encrypt(stringToEncode);
		} catch (StringEncrypter.EncryptionException e) {
			e.printStackTrace();
		}
		return null;
    }
	
    public static String decryptString(String stringToDecode){
		StringEncrypter encrypter;
		try {
			encrypter = new StringEncrypter(encryptionScheme, encryptionKey);
			return encrypter.decrypt(stringToDecode);
		} catch (StringEncrypter.EncryptionException e) {
			e.printStackTrace();
		} 
		return null;
    }
    
	/**
	 * Replaces every <argI> tag with params[i], working upward from index 0; for example, "Hi
	 * <arg0>, code <arg1>" with {"X","42"} becomes "Hi X, code 42".
	 */
	public static String replaceArgumentParameters(String message, String[] params){
		String argument = "arg";
		for(int i = 0; i < params.length; i++){
			String arg = argument+String.valueOf(i);
			int found = message.indexOf("<"+arg+">");
			while(found > -1){
				// For "<arg1>" found at index 3, the tag ends at 3 + 4 + 2 = 9, where the 2 counts
				// the angle brackets.
				int end = found + arg.length() + 2;
				message = message.substring(0,found)+params[i]+message.substring(end,message.length());
				found = message.indexOf("<"+arg+">");
			}
		}
		return message;
	}
	
	/**
	 * Replaces every occurrence. str comes back unchanged when any argument is null, when str
	 * equals object after trimming, when the placeholder is absent, or on any exception. It also
	 * comes back unchanged when object contains placeHolder, because the loop searches again from
	 * the start and would never finish.
	 */
	public static String multipleReplacePlaceHolder(String str, String placeHolder, String object){

		try{
			if((str == null)||(placeHolder == null)||(object == null)){
					return str;
			}
			String leftstr = "";
			String rightstr = "";

			if(str.trim().equals(object.trim())){
				return str;
			}

			if(object.indexOf(placeHolder) < 0){
				int index = str.indexOf(placeHolder);
				if(index < 0){
					return str;
				}
				while( (index = str.indexOf(placeHolder)) >= 0 ){
					leftstr = str.substring(0,index);
					rightstr = str.substring(index+placeHolder.length());
					str = leftstr + object + rightstr;
				}
				return str;
			}else{
				// replacement contains the placeholder itself
				return str;
			}
		}catch(Exception ex){
			return str;
		}
	}
	
	/**
	 * Same guards, but it replaces only the first match: "{x}-{x}" with "1" gives "1-{x}".
	 */
	public static String replacePlaceHolder(String str, String placeHolder, String object){

		try{
			if((str == null)||(placeHolder == null)||(object == null)){
					return str;
			}
			String leftstr = "";
			String rightstr = "";

			if(str.trim().equals(object.trim())){
				return str;
			}

			if(object.indexOf(placeHolder) < 0){
				int index = str.indexOf(placeHolder);
				if(index < 0){
					return str;
				}
				if( (index = str.indexOf(placeHolder)) >= 0 ){
					leftstr = str.substring(0,index);
					rightstr = str.substring(index+placeHolder.length());
					str = leftstr + object + rightstr;
				}
				return str;
			}else{
				// replacement contains the placeholder itself
				return str;
			}
		}catch(Exception ex){
			return str;
		}
	}
	
	/**
	 * Masking after the shift keeps negative bytes in range: (byte)0xF3 shifts to -1, and & 0x0f
	 * turns that into 15, so the result is "F3".
	 */
	public static String byteToHex(byte b) {
		// Returns hex String representation of byte b
		char[] array = {hexDigit[(b >> 4) & 0x0f], hexDigit[b & 0x0f]};
		return new String(array);
	}
	
	
	public static String charToHex(char c) {
		// Returns hex String representation of c
		byte hi = (byte) (c >>> 8);
		byte lo = (byte) (c & 0xff);
		return byteToHex(hi) + byteToHex(lo);
	 } 
	
	/**
	 * Each char becomes four hex digits, and commas go only between entries, so "Hi" gives
	 * "0048,0069".
	 */
	public static String convertStringToHexRepresentation(String input) {
		   StringBuffer sb = new StringBuffer();
		   int length = input.length();
		   for (int i = 0; i < length; i++) {
		     char c = input.charAt(i);
		     byte hi = (byte) (c >>> 8);
		     byte lo = (byte) (c & 0xff);
		     sb.append(byteToHex(hi)+byteToHex(lo));
		     if(i+1 < length){
		    	 sb.append(",");
		     }
		   }
		 return sb.toString() ;
	 }
	
	public static void main(String[] args) {		
		System.out.println(convertStringToDate("31-Feb-1978", "dd-MMM-yyyy"));
	}
	
	public static Date convertStringToDate(String string, String format) {
	
		try {
			DateFormat formatter = new SimpleDateFormat(format);
			// With strict parsing, impossible dates such as 31-Feb-1978 raise ParseException and
			// return null instead of rolling over into March.
			formatter.setLenient(false);
			return formatter.parse(string);
		} catch (ParseException e) {
			return null;
		}		
	}
	
	public static void getDateInFormat(){
		try{
			 DateFormat formatter = new SimpleDateFormat("dd-MMM-yyyy");
			 formatter.format( new Date() );
			 GregorianCalendar calender = (GregorianCalendar) formatter.getCalendar();			 
			 System.out.println(calender.toString());			 			 
			 System.out.println(calender.get(Calendar.YEAR));
		}
		catch(Exception e){
			e.printStackTrace();
		}
	}
	
	
	public static void getDateForMillis(long timeInMillis){
			Date date = new Date(timeInMillis);
			System.out.println(date);
	}
	
	
	/**
	 * True only when the string has at least one character that trim leaves, so null, "" and "  "
	 * all give false.
	 */
	public static boolean checkNotNull(String string){
		if( string != null && string.trim().length() > 0 ){
			return true;
		}
		return false;
	}
	
	public static String getBlankIfNull(String string){
		if(checkNotNull(string)){
			return string; 
		}else{
			return("");
		}
	}
}
