/*
 * Scratch entry points: main prints a URL-decoded sample string, clean trims a trailing marker off
 * SMS text, and main1 opens and commits an empty transaction through DBMediator, rolling back if
 * that throws.
 */
package com.sms.platform.features.mdnlookup.test;

import com.sms.platform.utilities.database.DBMediator;

import java.net.URLDecoder;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Test {

	public static void main(String[] args) {
		
		System.out.println(URLDecoder.decode("910000000000%0Dsddss"));
	}

	/**
	 * Example: "hello!!<ab>" matches the pattern, and dropping its last six characters returns
	 * "hello".
	 */
	private static String clean(String smsText) {
		Pattern pattern = Pattern.compile(".*!+<..>$");
		Matcher matcher = pattern.matcher(smsText);
		if(matcher.matches()){
			return smsText.substring(0, smsText.length()-6);
		}
		return smsText;
	}

	public static void main1(String[] args) {
		try {
			DBMediator.getInstance().beginTransaction();
			
			DBMediator.getInstance().commitTransaction();
		} catch (Exception e) {
			e.printStackTrace();
			DBMediator.getInstance().rollbackTransaction();
		}
		
	}

}
