/*
 * Mapped model that adds nothing to the id it inherits from Persistent.
 */
package com.sms.platform.features.pullgateway.model;

import com.sms.platform.utilities.database.Persistent;

public class Keywords extends Persistent {

	private static final long serialVersionUID = 1L;

}
