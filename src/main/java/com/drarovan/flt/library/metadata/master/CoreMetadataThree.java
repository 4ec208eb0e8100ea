package com.drarovan.flt.library.metadata.master;

/**
 * Core metadata three item of the "metadata" module.
 */
public final class CoreMetadataThree extends MetadataItem {
	public static final CoreMetadataThree INSTANCE = new CoreMetadataThree();

	private CoreMetadataThree() {
	}
}
