package com.drarovan.flt.library.metadata.master;

/**
 * Clip metadata seven item of the "metadata" module.
 */
public final class ClipMetadataSeven extends MetadataItem {
	public static final ClipMetadataSeven INSTANCE = new ClipMetadataSeven();

	private ClipMetadataSeven() {
	}
}
