package com.drarovan.flt.app;

/**
 * The application as the document toolbar reaches it.
 */
public abstract class CHR {
	public static CHR Grk() {
		return Application.getInstance();
	}
}
