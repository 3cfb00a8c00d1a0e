/*
 * Thread that keeps walking the given vector and prints the area a new MDNLookup returns for each
 * entry; run never ends on its own.
 */
package com.sms.platform.features.mdnlookup.test;

import com.sms.platform.features.mdnlookup.lookup.MDNLookup;

import java.util.Vector;

public class TestThread extends Thread{

	Vector<String> msisdns = null;
	public TestThread(Vector<String> msisdnList) {
		msisdns = msisdnList;
	}

	@Override
	public void run() {
		while(true){
			for (String msisdn : msisdns) {
				System.out.println(new MDNLookup().getArea(msisdn));
			}
		}
	}
}
