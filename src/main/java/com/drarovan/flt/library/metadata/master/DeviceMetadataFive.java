package com.drarovan.flt.library.metadata.master;

/**
 * Device metadata five item of the "metadata" module.
 */
public final class DeviceMetadataFive extends MetadataItem {
	public static final DeviceMetadataFive INSTANCE = new DeviceMetadataFive();

	private DeviceMetadataFive() {
	}
}
