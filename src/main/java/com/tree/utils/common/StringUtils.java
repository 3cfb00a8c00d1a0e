package com.tree.utils.common;

public class StringUtils {

	/**
	 * True for null and for text that is blank after trimming.
	 */
	public static boolean isStringNull(String string) {
		return string == null || string.trim().length() == 0;
	}
}
