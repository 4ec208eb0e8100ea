package com.drarovan.flt.library.metadata.master;

/**
 * Track metadata three item of the "metadata" module.
 */
public final class TrackMetadataThree extends MetadataItem {
	public static final TrackMetadataThree INSTANCE = new TrackMetadataThree();

	private TrackMetadataThree() {
	}
}
