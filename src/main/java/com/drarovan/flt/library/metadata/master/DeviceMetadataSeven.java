package com.drarovan.flt.library.metadata.master;

/**
 * Device metadata seven item of the "metadata" module.
 */
public final class DeviceMetadataSeven extends MetadataItem {
	public static final DeviceMetadataSeven INSTANCE = new DeviceMetadataSeven();

	private DeviceMetadataSeven() {
	}
}
