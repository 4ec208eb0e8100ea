package com.drarovan.flt.library.metadata.master;

/**
 * Track metadata nine item of the "metadata" module.
 */
public final class TrackMetadataNine extends MetadataItem {
	public static final TrackMetadataNine INSTANCE = new TrackMetadataNine();

	private TrackMetadataNine() {
	}
}
