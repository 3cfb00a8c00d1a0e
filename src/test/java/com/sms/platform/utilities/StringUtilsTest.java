/*
 * Checks StringUtils' static helpers: encryption that decrypts back, placeholder and <argN>
 * substitution, strict date parsing and hex display of characters. The tests share no state.
 */
package com.sms.platform.utilities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import java.text.SimpleDateFormat;

import org.junit.Test;

/**
 * StringUtils.
 */
public class StringUtilsTest {

	@Test
	public void anEncryptedTextDecryptsBack() {
		// Only the round trip is checked; the cipher text itself is not fixed.
		String encrypted = StringUtils.encryptString("9810000001:secret");
		assertNotEquals("9810000001:secret", encrypted);
		assertEquals("9810000001:secret", StringUtils.decryptString(encrypted));
		// text that is no cipher text is reported and gives null
		assertNull(StringUtils.decryptString("not encrypted"));
	}

	@Test
	public void placeholdersAndArgumentsAreReplaced() {
		// Each <argN> takes array element N, at every place it occurs.
		assertEquals("Hi Asha, Asha owes 5", StringUtils.replaceArgumentParameters("Hi <arg0>, <arg0> owes <arg1>", new String[] { "Asha", "5" }));
		// replacePlaceHolder replaces only the first occurrence, while multipleReplacePlaceHolder
		// replaces each one.
		assertEquals("get?mdn=98 and @mdn", StringUtils.replacePlaceHolder("get?mdn=@mdn and @mdn", "@mdn", "98"));
		assertEquals("get?mdn=98 and 98", StringUtils.multipleReplacePlaceHolder("get?mdn=@mdn and @mdn", "@mdn", "98"));
		// a replacement that holds the placeholder, or a missing value, leaves the text as it is
		assertEquals("a @mdn", StringUtils.multipleReplacePlaceHolder("a @mdn", "@mdn", "x@mdn"));
		assertEquals("a @mdn", StringUtils.replacePlaceHolder("a @mdn", "@mdn", null));
	}

	@Test
	public void datesParseStrictlyAndTextShowsAsHex() throws Exception {
		assertEquals(new SimpleDateFormat("yyyy-MM-dd").parse("1978-02-28"), StringUtils.convertStringToDate("28-Feb-1978", "dd-MMM-yyyy"));
		// 31 February does not exist, so strict parsing gives null rather than rolling over into
		// March.
		assertNull(StringUtils.convertStringToDate("31-Feb-1978", "dd-MMM-yyyy"));
		// Each char becomes four uppercase hex digits, joined by commas: 'A' is 0041 and the euro
		// sign is 20AC.
		assertEquals("0041,20AC", StringUtils.convertStringToHexRepresentation("A\u20ac"));
		assertEquals("20AC", StringUtils.charToHex('\u20ac'));
	}
}
