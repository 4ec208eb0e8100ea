package com.drarovan.flt.library.metadata.master;

/**
 * Core metadata four item of the "metadata" module.
 */
public final class CoreMetadataFour extends MetadataItem {
	public static final CoreMetadataFour INSTANCE = new CoreMetadataFour();

	private CoreMetadataFour() {
	}
}
