package com.sms.platform.utilities.database;

import java.io.Serializable;

/**
 * Base of every mapped model: the generated id.
 */
public abstract class Persistent implements Serializable {

	private static final long serialVersionUID = 1L;

	Long id;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}
}
