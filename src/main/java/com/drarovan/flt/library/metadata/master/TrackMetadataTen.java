package com.drarovan.flt.library.metadata.master;

/**
 * Track metadata ten item of the "metadata" module.
 */
public final class TrackMetadataTen extends MetadataItem {
	public static final TrackMetadataTen INSTANCE = new TrackMetadataTen();

	private TrackMetadataTen() {
	}
}
