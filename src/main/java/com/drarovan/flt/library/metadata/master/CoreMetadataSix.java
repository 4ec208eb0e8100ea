package com.drarovan.flt.library.metadata.master;

/**
 * Core metadata six item of the "metadata" module.
 */
public final class CoreMetadataSix extends MetadataItem {
	public static final CoreMetadataSix INSTANCE = new CoreMetadataSix();

	private CoreMetadataSix() {
	}
}
