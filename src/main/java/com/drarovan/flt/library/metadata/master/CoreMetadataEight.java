package com.drarovan.flt.library.metadata.master;

/**
 * Core metadata eight item of the "metadata" module.
 */
public final class CoreMetadataEight extends MetadataItem {
	public static final CoreMetadataEight INSTANCE = new CoreMetadataEight();

	private CoreMetadataEight() {
	}
}
