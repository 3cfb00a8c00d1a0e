/*
 * Ways a keyword reply can be produced, each with an integer code; valueOfMethod turns 0, 1 or 2
 * back into a constant and returns null for anything else.
 */
package com.sms.platform.features.pullgateway.enums;

public enum KeywordResponseType {
	
	// Keyword response types
	STATIC(0),
	URL(1),
	URL_REPLY_STATIC(2);
	
	private int value;
	
	KeywordResponseType(int value){
		this.value = value;
	}
	
	public int value(){
		return value;
	}
	public static KeywordResponseType valueOfMethod(int value){
		KeywordResponseType krt = null;
		switch(value){
			case 0:krt = STATIC;break;
			case 1:krt = URL;break;
			case 2:krt = URL_REPLY_STATIC;break;				
		}
		return krt;
	}
}
