/*
 * Starts the lookup server from stubs/LookupServer.java in a separate JVM before any test, points
 * MDNProperties' lookup_url at its port, and stops it after all tests. The tests then expect
 * MDNLookup to return the four detail fields or the area for known numbers, and null for an
 * unknown or refused one.
 */
package com.sms.platform.features.mdnlookup.lookup;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.sms.platform.features.mdnlookup.MDNProperties;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * MDNLookup against the stand-in lookup server of stubs/, started here.
 */
public class MDNLookupTest {

	static Process lookupServer;

	@BeforeClass
	public static void startLookupServer() throws Exception {
		// Port argument "0" lets the server take a free port, and stderr is merged so a startup
		// error arrives on the same stream that is read below.
		lookupServer = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "stubs/LookupServer.java", "0")
				.redirectErrorStream(true).start();
		// readLine blocks until the server prints its listening line, which happens after it has
		// started, so no test runs before it accepts requests.
		String line = new BufferedReader(new InputStreamReader(lookupServer.getInputStream())).readLine();
		// The port is the text after the last space: "LookupServer listening on 51234" gives
		// "51234".
		String port = line.substring(line.lastIndexOf(' ') + 1);
		MDNProperties.getInstance().setProperty("lookup_url", "http://127.0.0.1:" + port + "/lookup?mode=@mode&mdn=@mdn");
	}

	@AfterClass
	public static void stopLookupServer() {
		lookupServer.destroy();
	}

	@Test
	public void detailsAndAreaOfANumberComeFromTheLookupServer() {
		// The server matches the longest prefix in its data file; the expected order is operator,
		// circle, zone, country.
		assertArrayEquals(new String[] { "Airtel", "Delhi", "North", "India" }, MDNLookup.getMsisdnDetails("9810123456"));
		assertEquals("Delhi", MDNLookup.getArea("9810123456"));
		assertArrayEquals(new String[] { "Vodafone", "Mumbai", "West", "India" }, MDNLookup.getMsisdnDetails("9820123456"));
		assertEquals("Mumbai", MDNLookup.getArea("9820123456"));
	}

	@Test
	public void anUnknownNumberOrARefusedRequestGivesNull() {
		// No prefix matches, so the server answers "UNKNOWN MSISDN" and null is expected.
		assertNull(MDNLookup.getMsisdnDetails("7000000000"));
		assertNull(MDNLookup.getArea("7000000000"));
		// with no number the server answers "Access Denied!"
		assertNull(MDNLookup.getArea(""));
	}
}
