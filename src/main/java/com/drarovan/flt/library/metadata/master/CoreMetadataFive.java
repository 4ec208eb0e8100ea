package com.drarovan.flt.library.metadata.master;

/**
 * Core metadata five item of the "metadata" module.
 */
public final class CoreMetadataFive extends MetadataItem {
	public static final CoreMetadataFive INSTANCE = new CoreMetadataFive();

	private CoreMetadataFive() {
	}
}
