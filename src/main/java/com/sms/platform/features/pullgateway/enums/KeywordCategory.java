/*
 * Keyword categories with fixed integer codes; value gives a constant's code, and valueOfMethod
 * maps 0 to 2 back to a constant and returns null for any other code.
 */
package com.sms.platform.features.pullgateway.enums;

public enum KeywordCategory {
	
	// Keyword categories
	DEFAULT(0),
	ENTERPRISE(1),
	TELCO(2);
	
	private int value;
	
	KeywordCategory(int value){
		this.value = value;
	}
	
	public int value(){
		return value;
	}
	public static KeywordCategory valueOfMethod(int value){
		KeywordCategory kc = null;
		switch(value){
			case 0:kc = DEFAULT;break;
			case 1:kc = ENTERPRISE;break;
			case 2:kc = TELCO;break;				
		}
		return kc;
	}
}
