package com.drarovan.flt.library.metadata.master;

/**
 * Core metadata seven item of the "metadata" module.
 */
public final class CoreMetadataSeven extends MetadataItem {
	public static final CoreMetadataSeven INSTANCE = new CoreMetadataSeven();

	private CoreMetadataSeven() {
	}
}
