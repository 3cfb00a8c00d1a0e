/*
 * Keeps one shared key/value table: callers reach the eagerly created static instance through
 * getInstance, so every addToCache and getFromCache works on the same entries.
 */
package com.sms.platform.utilities.http;

import java.util.Hashtable;

public class KeywordCache {
	private Hashtable cacheTable = new Hashtable();
	static KeywordCache _instance = new KeywordCache();
	
	KeywordCache()
	{	
	}
	
	public static KeywordCache getInstance()
	{
		if(_instance == null)
			_instance = new KeywordCache();
		return _instance;
	}
	
	public void addToCache(Object objectName, Object objValue)
	{
		// Hashtable rejects a null key or value with NullPointerException, and an existing key is
		// overwritten.
		cacheTable.put(objectName, objValue);
	}
	
	public Object getFromCache(Object objectName)
	{
		return cacheTable.get(objectName);
	}
	
	public static void main(String []args)
	{
		KeywordCache.getInstance().addToCache("SampleKey", "http://www.keyword.example");
		
		System.out.println(getInstance().getFromCache("SampleKey"));
		System.out.println(getInstance().getFromCache("ssss"));
	}
	
	
	
}
