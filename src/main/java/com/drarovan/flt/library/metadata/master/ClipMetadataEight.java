package com.drarovan.flt.library.metadata.master;

/**
 * Clip metadata eight item of the "metadata" module.
 */
public final class ClipMetadataEight extends MetadataItem {
	public static final ClipMetadataEight INSTANCE = new ClipMetadataEight();

	private ClipMetadataEight() {
	}
}
