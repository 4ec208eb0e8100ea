package com.drarovan.flt.library.metadata.master;

/**
 * Extra metadata three item of the "metadata" module.
 */
public final class ExtraMetadataThree extends MetadataItem {
	public static final ExtraMetadataThree INSTANCE = new ExtraMetadataThree();

	private ExtraMetadataThree() {
	}
}
