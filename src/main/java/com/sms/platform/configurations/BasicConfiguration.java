/*
 * Loads the classpath resource project.properties once, when the class is initialised, into one
 * shared Properties object and serves it through static accessors. getPropertiesPath reads the
 * properties-path entry from it, and a read failure is only printed.
 */
package com.sms.platform.configurations;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class BasicConfiguration {

	private Properties properties = null; 
	
	private static BasicConfiguration _instance = new BasicConfiguration();
	
	private BasicConfiguration() {
		properties = new Properties();
		try(InputStream stream = this.getClass().getResourceAsStream("/project.properties")){
		properties.load(stream);
		}catch(IOException e){
			e.printStackTrace();
		}
	}
	
	public static Properties getProperties() {
		return  _instance.properties;
	}
	
	public static String getPropertiesPath(){
		return getProperties().getProperty("properties-path");
	}

}
