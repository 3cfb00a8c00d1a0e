package com.sms.platform.utilities.logging.log4j;

import com.sms.platform.utilities.properties.PropertyUtilities;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.apache.log4j.PropertyConfigurator;

/**
 * Class responsible for initializing the Log4j properties and initializes the logger 
 */
public class Log4jImpl {	
	public static final int DEBUG = 0;
	public static final int INFO = 1;
	public static final int WARNING = 2;
	public static final int ERROR = 3;
	public static final int FATEL = 4;
	
	public static Level debugLevels[] = {Level.DEBUG, Level.INFO, Level.WARN, Level.ERROR, Level.FATAL}; 

	private Logger logger = null;

	/**
	 * Constructor for the class
	 * @param clazz Class name of the class where the logger will be required
	 */
	public Log4jImpl(Class clazz)
	{			
		PropertyConfigurator.configure(PropertyUtilities.getPath() + "properties//log4j.properties");

		logger = Logger.getLogger(clazz);
	}	
	
	
	public Logger getLogger()
	{
		return logger;
	}
}
