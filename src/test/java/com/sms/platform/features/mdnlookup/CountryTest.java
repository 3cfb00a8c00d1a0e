package com.sms.platform.features.mdnlookup;

import static org.junit.Assert.assertEquals;

import com.sms.platform.Tables;
import com.sms.platform.features.mdnlookup.service.MDNLookupService;

import java.util.Vector;

import org.junit.Test;

public class CountryTest {

	@Test
	public void addedCountriesComeBackFromGetAllCountries() {
		Tables.clear("mdn_msisdn", "mdn_operator", "mdn_zone", "mdn_circle", "mdn_country");
		MDNLookupService service = MDNLookupService.getInstance();
		assertEquals(200, service.addCountry("India", "India"));
		assertEquals(200, service.addCountry("Sri Lanka", "Sri Lanka"));
		Vector<Object[]> countries = service.getAllCountries();
		assertEquals(2, countries.size());
		assertEquals("India", countries.get(0)[1]);
		assertEquals("Sri Lanka", countries.get(1)[1]);
	}
}
