/*
 * Starts the web app in an embedded Jetty on a free port, points the lookup client's URL at it and
 * fills the tables once for the whole class. Each test then calls the endpoint, through
 * HttpMDNLookupService or a raw HttpRequest. It compares the answer with what the local
 * MDNLookupService returns for the same arguments. The server is stopped after the last test.
 */
package com.sms.platform.features.mdnlookup.httpservice;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.sms.platform.Tables;
import com.sms.platform.features.mdnlookup.MDNProperties;
import com.sms.platform.features.mdnlookup.cache.MsisdnDetailsCache;
import com.sms.platform.features.mdnlookup.enums.ZoneCircleType;
import com.sms.platform.features.mdnlookup.service.MDNLookupService;
import com.sms.platform.utilities.http.HttpRequest;

import java.util.Date;
import java.util.Vector;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.webapp.WebAppContext;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The lookup endpoint and its client: the web app (src/main/webapp) in a real Jetty, called the way
 * HttpMDNLookupService calls it.
 */
public class HttpLookupTest {

	/**
	 * Static because one server and one data set serve every test in the class.
	 */
	static Server server;
	static String url;
	static MDNLookupService service = MDNLookupService.getInstance();

	@BeforeClass
	public static void startWebApp() throws Exception {
		// Port 0 lets the system pick a free port, which is read back from the connector below.
		server = new Server(0);
		WebAppContext webApp = new WebAppContext("src/main/webapp", "/");
		// The web app loads classes from the test's class path first, so both sides run the same
		// classes and share their static state, such as the singletons and the cache.
		webApp.setParentLoaderPriority(true);
		server.setHandler(webApp);
		server.start();
		url = "http://127.0.0.1:" + ((ServerConnector) server.getConnectors()[0]).getLocalPort() + "/mdnlookup";
		// Points the client at this server's /mdnlookup path.
		MDNProperties.getInstance().setProperty("lookup_url", url);

		// Tables and cache are reset only here, once, since no test in this class changes them.
		Tables.clear("mdn_msisdn", "mdn_operator", "mdn_zone", "mdn_circle", "mdn_country");
		MsisdnDetailsCache.getInstance().clear();
		service.addCountry("India", "India");
		service.addOperator("Vodafone", "Vodafone", ZoneCircleType.ZONE, 1L);
		service.addZone("North", "North", 1L);
		service.addCircle("Delhi", "Delhi", 1L);
		// Series 9820 under operator, zone, circle and country 1, so every id-based call below has
		// a row to find.
		service.addMsisdn("9820", 1L, 1L, 1L, 1L);
	}

	@AfterClass
	public static void stopWebApp() throws Exception {
		server.stop();
	}

	/**
	 * Refuses a null expected value, so both sides returning null cannot pass. The one-element
	 * wrapping makes assertArrayEquals compare the rows deeply, nested arrays included.
	 */
	private static void assertSameRows(Object expected, Object actual) {
		assertNotNull(expected);
		assertArrayEquals(new Object[] { flat(expected) }, new Object[] { flat(actual) });
	}

	/**
	 * A Vector becomes an array, so it is compared element by element like any array result.
	 */
	private static Object flat(Object rows) {
		return rows instanceof Vector ? ((Vector<?>) rows).toArray() : rows;
	}

	@Test
	public void everyModeAnswersWhatTheServiceGives() {
		HttpMDNLookupService remote = HttpMDNLookupService.getInstance();
		assertSameRows(service.getAllCountries(), remote.getAllCountries());
		assertSameRows(service.getCountryDetails(1L), remote.getCountryDetails(1L));
		assertSameRows(service.getAllOperators(1L), remote.getAllOperators(1L));
		assertSameRows(service.getOperatorDetails(1L), remote.getOperatorDetails(1L));
		assertSameRows(service.getAllZones(1L), remote.getAllZones(1L));
		assertSameRows(service.getAllZonesForOperator(1L, 1L), remote.getAllZonesForOperator(1L, 1L));
		assertSameRows(service.getZoneDetails(1L), remote.getZoneDetails(1L));
		assertSameRows(service.getAllCirclesForZone(1L), remote.getAllCirclesForZone(1L));
		assertSameRows(service.getAllCirclesForCountry(1L), remote.getAllCirclesForCountry(1L));
		assertSameRows(service.getAllCirclesForOperatorAndZone(1L, 1L, 1L), remote.getAllCirclesForOperatorAndZone(1L, 1L, 1L));
		assertSameRows(service.getAllCirclesForOperator(1L, 1L), remote.getAllCirclesForOperator(1L, 1L));
		assertSameRows(service.getCircleDetails(1L), remote.getCircleDetails(1L));
		assertSameRows(service.getAllMsisdn(1L, 1L, 1L, 1L), remote.getAllMsisdn(1L, 1L, 1L, 1L));
		assertSameRows(service.getMsisdnDetailsById(1L), remote.getMsisdnDetailsById(1L));
		// The remote answer must carry the matched prefix 9820 first.
		assertEquals("9820", remote.getMsisdnDetails("9820123456")[0]);
		assertSameRows(service.getMsisdnDetails("9820123456"), remote.getMsisdnDetails("9820123456"));
	}

	@Test
	public void theModeNameIgnoresCase() {
		// The mode is sent in upper case, straight through HttpRequest, and must give the same
		// details as getCountryDetails.
		assertSameRows(service.getCountryDetails(1L), new HttpRequest().makePostRequest(new Object[] { "GETCOUNTRYDETAILS", 1L }, url));
	}

	@Test
	public void aBodyThatIsNoSerializedArrayOrCarriesOtherClassesIsRefused() {
		// A plain string body, not a serialized array, is answered with null.
		assertNull(new HttpRequest().makePostRequest(url, "getAllCountries"));
		// An array that carries a Date alongside the mode is answered with null as well.
		assertNull(new HttpRequest().makePostRequest(new Object[] { "getAllCountries", new Date() }, url));
	}
}
