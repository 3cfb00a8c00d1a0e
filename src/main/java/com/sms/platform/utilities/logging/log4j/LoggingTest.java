/*
 * Sends one debug-level message through the static MyLogger.log method.
 */
package com.sms.platform.utilities.logging.log4j;

public class LoggingTest {
	public static void main(String args[]) {

		MyLogger.log("Test", MyLogger.DEBUG, "MyLogger testing successfull");
	}
}
