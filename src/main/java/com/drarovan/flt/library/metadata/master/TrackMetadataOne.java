package com.drarovan.flt.library.metadata.master;

/**
 * Track metadata one item of the "metadata" module.
 */
public final class TrackMetadataOne extends MetadataItem {
	public static final TrackMetadataOne INSTANCE = new TrackMetadataOne();

	private TrackMetadataOne() {
	}
}
