package com.drarovan.flt.library.metadata.master;

/**
 * Device metadata nine item of the "metadata" module.
 */
public final class DeviceMetadataNine extends MetadataItem {
	public static final DeviceMetadataNine INSTANCE = new DeviceMetadataNine();

	private DeviceMetadataNine() {
	}
}
