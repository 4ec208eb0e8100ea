package com.drarovan.flt.library.metadata.master;

/**
 * Modulation metadata six item of the "metadata" module.
 */
public final class ModulationMetadataSix extends MetadataItem {
	public static final ModulationMetadataSix INSTANCE = new ModulationMetadataSix();

	private ModulationMetadataSix() {
	}
}
