package com.drarovan.flt.library.metadata.master;

/**
 * Clip metadata two item of the "metadata" module.
 */
public final class ClipMetadataTwo extends MetadataItem {
	public static final ClipMetadataTwo INSTANCE = new ClipMetadataTwo();

	private ClipMetadataTwo() {
	}
}
