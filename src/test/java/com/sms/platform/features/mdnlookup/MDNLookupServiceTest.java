/*
 * Exercises the lookup service against the database, checking its codes and the rows it returns.
 * On success it answers 200, or 0 for some updates; 100 means a name is taken, 101 and 102 an
 * overlapping series, -1 an unknown id, and -200 that nothing was stored. The id fields name the
 * rows the setup creates, which holds because truncation restarts ids at 1 and the setup adds rows
 * in a fixed order. Row lists arrive as Vectors of arrays and are turned into lists of lists, so
 * that assertEquals compares contents.
 */
package com.sms.platform.features.mdnlookup;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.sms.platform.Tables;
import com.sms.platform.features.mdnlookup.cache.MsisdnDetailsCache;
import com.sms.platform.features.mdnlookup.enums.ZoneCircleType;
import com.sms.platform.features.mdnlookup.service.MDNLookupService;
import com.sms.platform.features.mdnlookup.service.impl.MDNLookupServiceImpl;
import com.sms.platform.utilities.database.DBMediator;

import java.util.Arrays;
import java.util.List;
import java.util.Vector;

import org.junit.Before;
import org.junit.Test;

/**
 * Countries, operators, zones, circles, number series and the lookup through MDNLookupService.
 * Every test starts from one country (id 1) with a CIRCLE operator (1), a ZONE operator (2), a zone
 * (1) and two circles (1, 2).
 */
public class MDNLookupServiceTest {

	/**
	 * Shared service; isolation comes from the setup, not from a fresh instance.
	 */
	MDNLookupService service = MDNLookupService.getInstance();
	/**
	 * airtel and vodafone are operators 1 and 2, north is zone 1, and delhi and punjab are circles
	 * 1 and 2, matching the order of adds in the setup.
	 */
	Long india = 1L, airtel = 1L, vodafone = 2L, north = 1L, delhi = 1L, punjab = 2L;

	@Before
	public void startFromOneCountry() {
		// Truncation restarts every id at 1, which the named ids above rely on.
		Tables.clear("mdn_msisdn", "mdn_operator", "mdn_zone", "mdn_circle", "mdn_country");
		// The cache keeps answers beyond the table rows, as the last test shows, so it is emptied
		// too.
		MsisdnDetailsCache.getInstance().clear();
		service.addCountry("India", "India");
		service.addOperator("Airtel", "Airtel", ZoneCircleType.CIRCLE, india);
		service.addOperator("Vodafone", "Vodafone", ZoneCircleType.ZONE, india);
		service.addZone("North", "North", india);
		service.addCircle("Delhi", "Delhi", india);
		service.addCircle("Punjab", "Punjab", india);
	}

	private static List<Object> row(Object... values) {
		return Arrays.asList(values);
	}

	/**
	 * Arrays inside a list compare by identity, so each row becomes a List to let assertEquals
	 * compare values.
	 */
	private static List<List<Object>> rows(Vector<Object[]> rows) {
		List<List<Object>> list = new java.util.ArrayList<List<Object>>();
		for (Object[] row : rows) {
			list.add(Arrays.asList(row));
		}
		return list;
	}

	@Test
	public void aSessionClosedUnderTheThreadIsReplacedOnTheNextCall() {
		// Closes the session handed to this thread; the next service call must still read India.
		DBMediator.getInstance().acquireSession().close();
		assertEquals(Arrays.asList(row(1L, "India")), rows(service.getAllCountries()));
	}

	@Test
	public void countriesAreAddedUpdatedAndListed() {
		assertEquals(200, service.addCountry("Sri Lanka", "Sri Lanka"));
		assertEquals(Arrays.asList(row(1L, "India"), row(2L, "Sri Lanka")), rows(service.getAllCountries()));
		// the name is kept without spaces and in lower case, so these are taken already
		assertEquals(100, service.addCountry("srilanka", "Other"));
		// IN DIA becomes india, which India itself already holds, so even renaming the same row to
		// it gives 100.
		assertEquals(100, service.updateCountry(india, "IN DIA", "Bharat"));
		assertEquals(200, service.updateCountry(india, "Bharat", "Bharat"));
		// An unknown id gives -1.
		assertEquals(-1, service.updateCountry(99L, "Nowhere", "Nowhere"));
		// Country details are id and display name.
		assertEquals(row(1L, "Bharat"), Arrays.asList(service.getCountryDetails(india)));
		assertNull(service.getCountryDetails(99L));
	}

	@Test
	public void operatorsAreAddedUpdatedAndListed() {
		// AIRTEL matches the stored airtel regardless of case, so 100.
		assertEquals(100, service.addOperator("AIRTEL", "Airtel 2", ZoneCircleType.ZONE, india));
		// Operator rows are id, display name, type and the stored lower-case name.
		assertEquals(Arrays.asList(row(1L, "Airtel", ZoneCircleType.CIRCLE, "airtel"),
				row(2L, "Vodafone", ZoneCircleType.ZONE, "vodafone")), rows(service.getAllOperators(india)));
		// A successful operator update answers 0, not 200.
		assertEquals(0, service.updateOperator(airtel, "Bharti", "Bharti", ZoneCircleType.ZONE, india));
		// Vodafone is operator 2's name, so renaming operator 1 to it gives 100.
		assertEquals(100, service.updateOperator(airtel, "Vodafone", "V", null, india));
		assertEquals(-1, service.updateOperator(99L, "x", "x", null, india));
		// The update changed the type to ZONE and stored the name as bharti.
		assertEquals(row(1L, "Bharti", ZoneCircleType.ZONE, "bharti"), Arrays.asList(service.getOperatorDetails(airtel)));
		assertNull(service.getOperatorDetails(99L));
		// An unknown country gives null rather than an empty list.
		assertNull(service.getAllOperators(99L));
	}

	@Test
	public void zonesAreAddedUpdatedAndListed() {
		assertEquals(200, service.addZone("South", "South", india));
		assertEquals(100, service.addZone("south", "South", india));
		// Zone updates answer 200 on success, unlike operator and circle updates.
		assertEquals(200, service.updateZone(north, "Nord", "Nord", india));
		// South is already zone 2's name, so 100.
		assertEquals(100, service.updateZone(north, "South", "South", india));
		assertEquals(-1, service.updateZone(99L, "x", "x", india));
		assertEquals(Arrays.asList(row(1L, "Nord"), row(2L, "South")), rows(service.getAllZones(india)));
		assertEquals(row(1L, "Nord"), Arrays.asList(service.getZoneDetails(north)));
		// an operator's zones are those of its number series
		assertNull(service.getAllZonesForOperator(india, vodafone));
		// Series 9820 links vodafone to zone 1, which is what makes the zone appear for that
		// operator.
		service.addMsisdn("9820", vodafone, north, delhi, india);
		assertEquals(Arrays.asList(row(1L, "Nord")), rows(service.getAllZonesForOperator(india, vodafone)));
	}

	@Test
	public void circlesAreAddedUpdatedAndListed() {
		// DELHI clashes with delhi regardless of case.
		assertEquals(100, service.addCircle("DELHI", "Delhi", india));
		// A successful circle update answers 0.
		assertEquals(0, service.updateCircle(punjab, "Haryana", "Haryana", india));
		assertEquals(100, service.updateCircle(punjab, "Delhi", "Delhi", india));
		assertEquals(-1, service.updateCircle(99L, "x", "x", india));
		assertEquals(Arrays.asList(row(1L, "Delhi"), row(2L, "Haryana")), rows(service.getAllCirclesForCountry(india)));
		assertEquals(row(2L, "Haryana"), Arrays.asList(service.getCircleDetails(punjab)));
		assertNull(service.getCircleDetails(99L));

		// the other lists come from the number series
		service.addMsisdn("9810", airtel, null, delhi, india);
		service.addMsisdn("9820", vodafone, north, punjab, india);
		// Only series 9810 links airtel to a circle, so only Delhi is listed.
		assertEquals(Arrays.asList(row(1L, "Delhi")), rows(service.getAllCirclesForOperator(india, airtel)));
		// Series 9820 joins vodafone, north and circle 2, which is now named Haryana.
		assertEquals(Arrays.asList(row(2L, "Haryana")), rows(service.getAllCirclesForOperatorAndZone(india, vodafone, north)));
		assertEquals(Arrays.asList(row(2L, "Haryana")), rows(service.getAllCirclesForZone(north)));
		// An unknown zone gives null.
		assertNull(service.getAllCirclesForZone(99L));
	}

	@Test
	public void numberSeriesAreAddedUpdatedDeletedAndListed() {
		assertEquals(200, service.addMsisdn("9810", airtel, north, delhi, india));
		assertEquals(200, service.addMsisdn("9820", vodafone, north, punjab, india));
		// the zone is kept only for an operator of type ZONE
		assertEquals(Arrays.asList(row(1L, "9810")), rows(service.getAllMsisdn(india, airtel, null, delhi)));
		// Series 1 was stored without a zone because airtel is a CIRCLE operator, so asking with
		// north finds nothing.
		assertNull(service.getAllMsisdn(india, airtel, north, delhi));
		assertEquals(Arrays.asList(row(2L, "9820")), rows(service.getAllMsisdn(india, vodafone, north, punjab)));
		assertEquals(200, service.updateMsisdn(1L, "9811"));
		// The first detail field is the prefix.
		assertEquals("9811", service.getMsisdnDetailsById(1L)[0]);
		assertEquals(-1, service.updateMsisdn(99L, "9830"));
		assertEquals(200, service.deleteMsisdn(1L));
		// Deleting the same id again gives -1.
		assertEquals(-1, service.deleteMsisdn(1L));
		assertNull(service.getMsisdnDetailsById(1L));
	}

	@Test
	public void overlappingNumbersAreRefusedWithTheirCodes() {
		service.addMsisdn("9810", airtel, null, delhi, india);
		// 100: the same prefix is already stored.
		assertEquals(100, service.addMsisdn("9810", airtel, null, delhi, india));
		// 102: the new prefix 981 begins an existing one, 9810.
		assertEquals(102, service.addMsisdn("981", airtel, null, delhi, india));
		// 101: the new prefix 981055 extends an existing one, 9810.
		assertEquals(101, service.addMsisdn("981055", airtel, null, delhi, india));
		service.addMsisdn("9920", airtel, null, delhi, india);
		// Series 2 already holds 9920, yet setting it to 9920 again still gives 100.
		assertEquals(100, service.updateMsisdn(2L, "9920"));
		// 98 begins 9810, so 102.
		assertEquals(102, service.updateMsisdn(2L, "98"));
		// 98107 extends 9810, so 101.
		assertEquals(101, service.updateMsisdn(2L, "98107"));

		// a list skips what a single add refuses, and says 200 when it stored any
		assertEquals(200, service.addMsisdnByList(Arrays.asList("9810", "981", "98101", "9830", "9840"), airtel, null, delhi, india));
		assertEquals(Arrays.asList(row(1L, "9810"), row(2L, "9920"), row(3L, "9830"), row(4L, "9840")),
				rows(service.getAllMsisdn(india, airtel, null, delhi)));
		// 9830 is now stored and 98305 extends it, so nothing is stored and the answer is -200.
		assertEquals(-200, service.addMsisdnByList(Arrays.asList("9830", "98305"), airtel, null, delhi, india));
	}

	@Test
	public void mainAddsASeriesUnderTheFirstOperatorAndCircle() {
		// main with no arguments stores 9810 under operator 1 and circle 1.
		MDNLookupServiceImpl.main(new String[0]);
		assertEquals(Arrays.asList(row(1L, "9810")), rows(service.getAllMsisdn(india, airtel, null, delhi)));
	}

	@Test
	public void aNumberIsFoundByItsStoredPrefixThenFromTheCache() {
		service.addMsisdn("9810", airtel, null, delhi, india);
		service.addMsisdn("98201", vodafone, north, punjab, india);
		// Layout is the matched prefix, then id, name and display name for country, operator,
		// circle and zone in turn. 9820123456 matches the stored prefix 98201, which places it
		// under vodafone, punjab and north.
		assertArrayEquals(new Object[] { "98201", 1L, "india", "India", 2L, "vodafone", "Vodafone", 2L, "punjab", "Punjab", 1L, "north", "North" },
				service.getMsisdnDetails("9820123456"));
		Object[] details = service.getMsisdnDetails("9810123456");
		// A CIRCLE operator's series has no zone, so the last three fields are null.
		assertArrayEquals(new Object[] { "9810", 1L, "india", "India", 1L, "airtel", "Airtel", 1L, "delhi", "Delhi", null, null, null }, details);
		// No stored prefix begins 7000000000, so the answer is null.
		assertNull(service.getMsisdnDetails("7000000000"));

		// once looked up, a prefix is answered from the cache, even after its row is gone
		service.deleteMsisdn(1L);
		// Series 1 is deleted, yet another number with prefix 9810 gets the earlier details from
		// the cache.
		assertEquals(details, service.getMsisdnDetails("9810999999"));
	}
}
