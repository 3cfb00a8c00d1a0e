/*
 * Checks that an LRUCache holding two entries evicts the least recently used key, and that the
 * KeywordCache singleton returns what was added and null for anything else.
 */
package com.sms.platform.utilities.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.sms.platform.utilities.http.KeywordCache;

import org.junit.Test;

/**
 * LRUCache and KeywordCache.
 */
public class CachesTest {

	@Test
	public void theLeastRecentlyUsedEntryGoesPastTheLimit() {
		LRUCache cache = new LRUCache(2);
		cache.put("9810", "delhi");
		cache.put("9820", "mumbai");
		// This read makes 9810 more recent than 9820, so the third put evicts 9820 even though
		// 9810 was inserted first.
		cache.get("9810");
		cache.put("9845", "karnataka");
		assertEquals(2, cache.printSize());
		assertNull(cache.get("9820"));
		assertEquals("delhi", cache.get("9810"));
		assertEquals("karnataka", cache.get("9845"));
	}

	@Test
	public void keywordCacheAnswersWhatWasPut() {
		// The singleton keeps this entry for the rest of the JVM, across tests.
		KeywordCache.getInstance().addToCache("BAL", "http://127.0.0.1/balance");
		assertEquals("http://127.0.0.1/balance", KeywordCache.getInstance().getFromCache("BAL"));
		assertNull(KeywordCache.getInstance().getFromCache("NONE"));
	}
}
