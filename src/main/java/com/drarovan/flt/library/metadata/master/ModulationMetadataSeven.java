package com.drarovan.flt.library.metadata.master;

/**
 * Modulation metadata seven item of the "metadata" module.
 */
public final class ModulationMetadataSeven extends MetadataItem {
	public static final ModulationMetadataSeven INSTANCE = new ModulationMetadataSeven();

	private ModulationMetadataSeven() {
	}
}
