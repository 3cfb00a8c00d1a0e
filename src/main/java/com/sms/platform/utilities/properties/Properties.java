/*
 * Fills itself from the file while it is being constructed. If the file cannot be opened or read,
 * the stack trace is printed and the object stays empty instead of failing.
 */
package com.sms.platform.utilities.properties;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Properties loaded from properties/&lt;filename&gt; under PropertyUtilities.getPath().
 */
public class Properties extends java.util.Properties {

	private static final long serialVersionUID = 1L;

	public Properties(String filename) {
		try (InputStream in = new FileInputStream(PropertyUtilities.getPath() + "properties" + java.io.File.separator + filename)) {
			load(in);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
