package com.drarovan.flt.library.metadata.master;

/**
 * Device metadata four item of the "metadata" module.
 */
public final class DeviceMetadataFour extends MetadataItem {
	public static final DeviceMetadataFour INSTANCE = new DeviceMetadataFour();

	private DeviceMetadataFour() {
	}
}
