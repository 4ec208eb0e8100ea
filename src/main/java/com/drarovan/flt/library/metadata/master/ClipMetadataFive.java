package com.drarovan.flt.library.metadata.master;

/**
 * Clip metadata five item of the "metadata" module.
 */
public final class ClipMetadataFive extends MetadataItem {
	public static final ClipMetadataFive INSTANCE = new ClipMetadataFive();

	private ClipMetadataFive() {
	}
}
