package com.sms.platform.utilities.properties;

import com.sms.platform.configurations.BasicConfiguration;

import java.io.File;

public class PropertyUtilities {

	/**
	 * Returns the folder that holds properties/, ending with a separator. "source" means the
	 * classpath folder that holds project.properties; any other value is that folder itself.
	 */
	public static String getPath() {
		String path = BasicConfiguration.getPropertiesPath();
		if (path.equalsIgnoreCase("source")) {
			try {
				path = new File(PropertyUtilities.class.getResource("/project.properties").toURI()).getParent();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return path.endsWith(File.separator) ? path : path + File.separator;
	}
}
