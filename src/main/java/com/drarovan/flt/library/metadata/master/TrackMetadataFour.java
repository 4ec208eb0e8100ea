package com.drarovan.flt.library.metadata.master;

/**
 * Track metadata four item of the "metadata" module.
 */
public final class TrackMetadataFour extends MetadataItem {
	public static final TrackMetadataFour INSTANCE = new TrackMetadataFour();

	private TrackMetadataFour() {
	}
}
