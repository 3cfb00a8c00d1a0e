package com.sms.platform.utilities.logging.log4j;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.io.StringWriter;

import org.apache.log4j.Logger;
import org.apache.log4j.PatternLayout;
import org.apache.log4j.WriterAppender;
import org.junit.Test;

/**
 * MyLogger writes through log4j as properties/log4j.properties sets it up.
 */
public class MyLoggerTest {

	@Test
	public void loggingTestWritesItsLineThroughTheConfiguredLogger() {
		MyLogger.getInstance();
		// the appender and the DEBUG level come from properties/log4j.properties
		assertNotNull(Logger.getRootLogger().getAppender("stdout"));
		StringWriter written = new StringWriter();
		Logger.getRootLogger().addAppender(new WriterAppender(new PatternLayout("%m%n"), written));
		LoggingTest.main(new String[0]);
		assertEquals("[Test] DEBUG: MyLogger testing successfull" + System.lineSeparator(), written.toString());
	}
}
