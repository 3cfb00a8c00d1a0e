/*
 * Shortcode type, SINGLE or MULTIMODEL, stored as 0 or 1; valueOfMethod maps a code back to a
 * constant and yields null for any other value.
 */
package com.sms.platform.features.pullgateway.enums;

public enum ShortcodeType {
	
	// Shortcode Type
	
	SINGLE(0),
	MULTIMODEL(1);
	
	private int value;
	
	ShortcodeType(int value){
		this.value = value;
	}
	
	public int value(){
		return value;
	}
	public static ShortcodeType valueOfMethod(int value){
		ShortcodeType sct = null;
		switch(value){
			case 0:sct = SINGLE;break;
			case 1:sct = MULTIMODEL;break;				
		}
		return sct;
	}

}
