package com.drarovan.flt.library.metadata.master;

/**
 * Track metadata two item of the "metadata" module.
 */
public final class TrackMetadataTwo extends MetadataItem {
	public static final TrackMetadataTwo INSTANCE = new TrackMetadataTwo();

	private TrackMetadataTwo() {
	}
}
