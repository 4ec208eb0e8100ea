package com.drarovan.flt.library.metadata.master;

/**
 * Core metadata one item of the "metadata" module.
 */
public final class CoreMetadataOne extends MetadataItem {
	public static final CoreMetadataOne INSTANCE = new CoreMetadataOne();

	private CoreMetadataOne() {
	}
}
