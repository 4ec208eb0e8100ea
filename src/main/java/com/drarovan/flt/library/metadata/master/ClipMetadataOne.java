package com.drarovan.flt.library.metadata.master;

/**
 * Clip metadata one item of the "metadata" module.
 */
public final class ClipMetadataOne extends MetadataItem {
	public static final ClipMetadataOne INSTANCE = new ClipMetadataOne();

	private ClipMetadataOne() {
	}
}
