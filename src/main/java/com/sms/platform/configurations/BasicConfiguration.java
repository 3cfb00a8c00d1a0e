package com.sms.platform.configurations;

import java.io.IOException;
import java.util.Properties;

public class BasicConfiguration {

	private Properties properties = null; 
	
	private static BasicConfiguration _instance = new BasicConfiguration();
	
	private BasicConfiguration() {
		try{
		properties = new Properties();
		properties.load(this.getClass().getResourceAsStream("/project.properties"));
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
