package com.drarovan.flt.library.metadata.master;

/**
 * Track metadata seven item of the "metadata" module.
 */
public final class TrackMetadataSeven extends MetadataItem {
	public static final TrackMetadataSeven INSTANCE = new TrackMetadataSeven();

	private TrackMetadataSeven() {
	}
}
