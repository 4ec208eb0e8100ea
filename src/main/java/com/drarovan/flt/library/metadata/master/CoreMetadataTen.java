package com.drarovan.flt.library.metadata.master;

/**
 * Core metadata ten item of the "metadata" module.
 */
public final class CoreMetadataTen extends MetadataItem {
	public static final CoreMetadataTen INSTANCE = new CoreMetadataTen();

	private CoreMetadataTen() {
	}
}
