/*
 * Keeps one shared LRU cache of up to 2000 entries, built when the class loads, and also holds an
 * int array of handle lengths that callers store and read through plain accessors.
 */
package com.sms.platform.features.mdnlookup.cache;

import com.sms.platform.utilities.cache.LRUCache;

public class MsisdnDetailsCache extends LRUCache 
{ 
	static MsisdnDetailsCache _instance=null;
	/**
	 * Stays null until setMaxMinLength is called; the cache never fills or clears it.
	 */
	int[] maxMinLength=null;
	
	static
	{
		_instance=new MsisdnDetailsCache(2000);
	}
	
	MsisdnDetailsCache(int mxSize)
	{
		super(mxSize);
	}
	
	public static MsisdnDetailsCache getInstance()
	{
		if(_instance==null)
		{
			_instance=new MsisdnDetailsCache(2000);
		}
		return _instance;
	}

	/**
	 * @return the maxMinLength
	 */
	public int[] getMaxMinLength() 
	{
		return maxMinLength;
	}

	/**
	 * @param maxMinLength the maxMinLength to set
	 */
	public void setMaxMinLength(int[] maxMinLength) 
	{
		this.maxMinLength = maxMinLength;
	}
}
