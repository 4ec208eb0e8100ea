package com.drarovan.flt.library.metadata.master;

/**
 * Modulation metadata two item of the "metadata" module.
 */
public final class ModulationMetadataTwo extends MetadataItem {
	public static final ModulationMetadataTwo INSTANCE = new ModulationMetadataTwo();

	private ModulationMetadataTwo() {
	}
}
