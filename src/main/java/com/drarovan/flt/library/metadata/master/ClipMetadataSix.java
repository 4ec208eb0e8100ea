package com.drarovan.flt.library.metadata.master;

/**
 * Clip metadata six item of the "metadata" module.
 */
public final class ClipMetadataSix extends MetadataItem {
	public static final ClipMetadataSix INSTANCE = new ClipMetadataSix();

	private ClipMetadataSix() {
	}
}
