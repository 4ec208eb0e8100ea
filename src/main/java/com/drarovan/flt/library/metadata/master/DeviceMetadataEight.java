package com.drarovan.flt.library.metadata.master;

/**
 * Device metadata eight item of the "metadata" module.
 */
public final class DeviceMetadataEight extends MetadataItem {
	public static final DeviceMetadataEight INSTANCE = new DeviceMetadataEight();

	private DeviceMetadataEight() {
	}
}
