package com.drarovan.flt.library.metadata.master;

/**
 * Core metadata nine item of the "metadata" module.
 */
public final class CoreMetadataNine extends MetadataItem {
	public static final CoreMetadataNine INSTANCE = new CoreMetadataNine();

	private CoreMetadataNine() {
	}
}
