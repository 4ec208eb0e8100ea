package com.drarovan.flt.library.metadata.master;

/**
 * Device metadata six item of the "metadata" module.
 */
public final class DeviceMetadataSix extends MetadataItem {
	public static final DeviceMetadataSix INSTANCE = new DeviceMetadataSix();

	private DeviceMetadataSix() {
	}
}
