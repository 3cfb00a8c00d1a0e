/*
 * Persistent model describing a shortcode: its text, the operator and circle ids it belongs to, a
 * charging amount, a ShortcodeType and a minimum and maximum range. The setters store values
 * exactly as given and never check that minRange does not exceed maxRange.
 */
package com.sms.platform.features.pullgateway.model;

import com.sms.platform.features.pullgateway.enums.ShortcodeType;
import com.sms.platform.utilities.database.Persistent;

public class Shortcodes extends Persistent {
	
	private static final long serialVersionUID = 1L;
	
	String shortcode;
	Long operatorId;
	Long circleId;
	/**
	 * This is a primitive int, so it reads as 0 when never set, while the Long ids and ranges stay
	 * null.
	 */
	int chargingAmount;
	ShortcodeType shortcodeType;
	Long minRange;
	Long maxRange;
	
	public String getShortcode() {
		return shortcode;
	}
	public void setShortcode(String shortcode) {
		this.shortcode = shortcode;
	}
	public Long getOperatorId() {
		return operatorId;
	}
	public void setOperatorId(Long operatorId) {
		this.operatorId = operatorId;
	}
	public Long getCircleId() {
		return circleId;
	}
	public void setCircleId(Long circleId) {
		this.circleId = circleId;
	}
	public int getChargingAmount() {
		return chargingAmount;
	}
	public void setChargingAmount(int chargingAmount) {
		this.chargingAmount = chargingAmount;
	}
	public ShortcodeType getShortcodeType() {
		return shortcodeType;
	}
	public void setShortcodeType(ShortcodeType shortcodeType) {
		this.shortcodeType = shortcodeType;
	}
	public Long getMinRange() {
		return minRange;
	}
	public void setMinRange(Long minRange) {
		this.minRange = minRange;
	}
	public Long getMaxRange() {
		return maxRange;
	}
	public void setMaxRange(Long maxRange) {
		this.maxRange = maxRange;
	}

}
