/*
 * Separates keywords (code 0) from sub-keywords (code 1); value and valueOfMethod convert both
 * ways, with null for unknown codes.
 */
package com.sms.platform.features.pullgateway.enums;

public enum KeywordType {
	
	// Keyword Types
	KEYWORD(0),
	SUB_KEYWORD(1);
	
	private int value;
	
	KeywordType(int value){
		this.value = value;
	}
	
	public int value(){
		return value;
	}
	public static KeywordType valueOfMethod(int value){
		KeywordType kt = null;
		switch(value){
			case 0:kt = KEYWORD;break;
			case 1:kt = SUB_KEYWORD;break;				
		}
		return kt;
	}
}
