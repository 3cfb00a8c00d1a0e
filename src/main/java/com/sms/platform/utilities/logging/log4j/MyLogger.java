/*
 * Lazily builds one shared logger configured by Log4jImpl; log prefixes each message with the
 * caller's tag and the level name.
 */
package com.sms.platform.utilities.logging.log4j;

/**
 * User level logger.
 *
 */
public class MyLogger extends Log4jImpl{
		
	private static MyLogger _instance = null;
	
	MyLogger(Class className)
	{
		super(className);
	}
	
	public static MyLogger getInstance()
	{
		if(_instance == null)
			_instance = new MyLogger(MyLogger.class);
		return _instance;
	}
	
	
	public static void log(String classRef, int level, String message)
	{
		// level indexes debugLevels, so only 0 to 4 work; for example 2 logs "[Test] WARN:
		// message".
		getInstance().getLogger().log(Log4jImpl.debugLevels[level],"[" + classRef +"] "+ Log4jImpl.debugLevels[level] + ": " + message);
	}
}
