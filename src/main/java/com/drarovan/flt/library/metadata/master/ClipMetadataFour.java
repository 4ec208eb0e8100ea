package com.drarovan.flt.library.metadata.master;

/**
 * Clip metadata four item of the "metadata" module.
 */
public final class ClipMetadataFour extends MetadataItem {
	public static final ClipMetadataFour INSTANCE = new ClipMetadataFour();

	private ClipMetadataFour() {
	}
}
