package com.sms.platform.features.mdnlookup.model;

import com.sms.platform.features.mdnlookup.enums.ZoneCircleType;
import com.sms.platform.utilities.database.Persistent;

/**
 * Persistent operator that belongs to a country and carries a ZoneCircleType.
 */
public class MDNOperator extends Persistent {

	private static final long serialVersionUID = 1L;

	/**
	 * Package-private, so outside code must use the four-argument constructor.
	 */
	MDNOperator() {
	}

	public MDNOperator(String name, String displayName, ZoneCircleType zoneCircle, MDNCountry country) {
		this.name = name;
		this.displayName = displayName;
		this.zoneCircle = zoneCircle;
		this.country = country;
	}

	String name;
	String displayName;
	/**
	 * CIRCLE is the default only for objects made with the no-argument constructor. The full
	 * constructor overwrites it with whatever it is given, including null.
	 */
	ZoneCircleType zoneCircle = ZoneCircleType.CIRCLE;
	MDNCountry country;

	/**
	 * @return Returns the name.
	 */
	public String getName() {
		return name;
	}

	/**
	 * @param name
	 *            The name to set.
	 */
	public void setName(String name) {
		this.name = name;
	}

	/**
	 * @return Returns the displayName.
	 */
	public String getDisplayName() {
		return displayName;
	}

	/**
	 * @param displayName
	 *            The displayName to set.
	 */
	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	/**
	 * @return Returns the country.
	 */
	public MDNCountry getCountry() {
		return country;
	}

	/**
	 * @param country
	 *            The country to set.
	 */
	public void setCountry(MDNCountry country) {
		this.country = country;
	}

	/**
	 * @return Returns the zoneCircle.
	 */
	public ZoneCircleType getZoneCircle() {
		return zoneCircle;
	}

	/**
	 * @param zoneCircle
	 *            The zoneCircle to set.
	 */
	public void setZoneCircle(ZoneCircleType zoneCircle) {
		this.zoneCircle = zoneCircle;
	}

}
