package com.drarovan.flt.library.metadata.master;

/**
 * Track metadata eight item of the "metadata" module.
 */
public final class TrackMetadataEight extends MetadataItem {
	public static final TrackMetadataEight INSTANCE = new TrackMetadataEight();

	private TrackMetadataEight() {
	}
}
