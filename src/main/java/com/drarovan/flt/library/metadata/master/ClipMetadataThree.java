package com.drarovan.flt.library.metadata.master;

/**
 * Clip metadata three item of the "metadata" module.
 */
public final class ClipMetadataThree extends MetadataItem {
	public static final ClipMetadataThree INSTANCE = new ClipMetadataThree();

	private ClipMetadataThree() {
	}
}
