package com.sms.platform.features.mdnlookup.enums;

/**
 * @enum : ZoneCircleType
 * @description : identifies whether the msisdn mapping is for Zone or Circle
 * 
 */
public enum ZoneCircleType {

	ZONE(1),
	CIRCLE(0);
	
	private int value;
	
	private ZoneCircleType(int value) {
		this.value = value;
	}
	
	public int value() {
		return value;
	}
	
	public static ZoneCircleType valueOfMethod(int value) {
		
		ZoneCircleType zoneCircle=null;
		
		switch (value) {
		case 0:
			zoneCircle = CIRCLE;
			break;
		case 1:
			zoneCircle = ZONE;
			break;
		}
		
		return zoneCircle;
	}
}
