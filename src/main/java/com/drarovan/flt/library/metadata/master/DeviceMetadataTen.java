package com.drarovan.flt.library.metadata.master;

/**
 * Device metadata ten item of the "metadata" module.
 */
public final class DeviceMetadataTen extends MetadataItem {
	public static final DeviceMetadataTen INSTANCE = new DeviceMetadataTen();

	private DeviceMetadataTen() {
	}
}
