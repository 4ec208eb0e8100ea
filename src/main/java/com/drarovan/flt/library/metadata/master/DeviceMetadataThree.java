package com.drarovan.flt.library.metadata.master;

/**
 * Device metadata three item of the "metadata" module.
 */
public final class DeviceMetadataThree extends MetadataItem {
	public static final DeviceMetadataThree INSTANCE = new DeviceMetadataThree();

	private DeviceMetadataThree() {
	}
}
