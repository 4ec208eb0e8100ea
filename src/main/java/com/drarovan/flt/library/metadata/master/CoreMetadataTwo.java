package com.drarovan.flt.library.metadata.master;

/**
 * Core metadata two item of the "metadata" module.
 */
public final class CoreMetadataTwo extends MetadataItem {
	public static final CoreMetadataTwo INSTANCE = new CoreMetadataTwo();

	private CoreMetadataTwo() {
	}
}
