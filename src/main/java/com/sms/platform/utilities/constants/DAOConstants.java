/*
 * Integer status codes for data-access results, such as 200 for success and -1 for failure.
 */
package com.sms.platform.utilities.constants;

public class DAOConstants {
	
	public static int SUCCESS =200;
	public static int FAILURE=-1;
	public static final int ALREADY_EXISTS=100;
	public static int INVALID_PARAMETERS=300;
	public static int NOT_FOUND=400;
}
