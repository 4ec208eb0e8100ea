package com.drarovan.flt.library.metadata.master;

/**
 * Track metadata six item of the "metadata" module.
 */
public final class TrackMetadataSix extends MetadataItem {
	public static final TrackMetadataSix INSTANCE = new TrackMetadataSix();

	private TrackMetadataSix() {
	}
}
