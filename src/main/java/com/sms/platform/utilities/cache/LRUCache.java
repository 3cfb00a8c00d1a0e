/*
 * Keeps string-keyed objects in a synchronized, access-ordered LinkedHashMap, dropping the least
 * recently read or written entry once a put pushes the size past the limit.
 */
package com.sms.platform.utilities.cache;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class LRUCache  {

	int MAX_ENTRIES = 2000;

	/**
	 * Built before the constructor body runs, so the initial capacity is 2000, but
	 * removeEldestEntry reads MAX_ENTRIES on each insert, so the constructor's value sets the
	 * limit; with a limit of 2, a third new key evicts the least recently accessed one.
	 */
	Map<String, Object> cacheMap = Collections.synchronizedMap(new LinkedHashMap(MAX_ENTRIES, .75F, true) {

        public boolean removeEldestEntry(Map.Entry eldest) {
            if (size() > MAX_ENTRIES) { return true; }
            return false;
        }
    });
	
	public LRUCache(int maxEntries) {
		MAX_ENTRIES = maxEntries;
	}
	
	public Object get(String in) {
		Object out = null; 
		try {
			out = cacheMap.get(in);
		} catch(Exception e) {
			e.printStackTrace();
		}
		return out;
	}
	
	public void put(String in, Object out) {
		try {
			cacheMap.put(in, out);
		} catch(Exception e) {
			e.printStackTrace();
		}
	} 
	
	public int printSize() {
		return cacheMap.size();
	}

	public void clear() {
		cacheMap.clear();
		// Rebuilds the map so its initial capacity follows the current limit.
		cacheMap = Collections.synchronizedMap(new LinkedHashMap(MAX_ENTRIES, .75F, true) {

	        public boolean removeEldestEntry(Map.Entry eldest) {
	            if (size() > MAX_ENTRIES) { return true; }
	            return false;
	        }
	    });
	}
}
