/*
 * Inactive and active keyword status, coded 0 and 1; valueOfMethod returns null for any other
 * code, so callers must check for it.
 */
package com.sms.platform.features.pullgateway.enums;

public enum KeywordStatus {
	
	//Keyword Status
	INACTIVE(0),
	ACTIVE(1);
	
	private int value;
	
	KeywordStatus(int value){
		this.value = value;
	}
	
	public int value(){
		return value;
	}
	public static KeywordStatus valueOfMethod(int value){
		KeywordStatus ks = null;
		switch(value){
			case 0:ks = INACTIVE;break;
			case 1:ks = ACTIVE;break;				
		}
		return ks;
	}

}
