package com.drarovan.flt.library.metadata.master;

/**
 * Device metadata one item of the "metadata" module.
 */
public final class DeviceMetadataOne extends MetadataItem {
	public static final DeviceMetadataOne INSTANCE = new DeviceMetadataOne();

	private DeviceMetadataOne() {
	}
}
