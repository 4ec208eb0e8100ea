package com.drarovan.flt.library.metadata.master;

/**
 * Device metadata two item of the "metadata" module.
 */
public final class DeviceMetadataTwo extends MetadataItem {
	public static final DeviceMetadataTwo INSTANCE = new DeviceMetadataTwo();

	private DeviceMetadataTwo() {
	}
}
