package com.drarovan.flt.library.metadata.master;

/**
 * Track metadata five item of the "metadata" module.
 */
public final class TrackMetadataFive extends MetadataItem {
	public static final TrackMetadataFive INSTANCE = new TrackMetadataFive();

	private TrackMetadataFive() {
	}
}
