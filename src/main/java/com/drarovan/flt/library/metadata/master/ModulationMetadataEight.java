package com.drarovan.flt.library.metadata.master;

/**
 * Modulation metadata eight item of the "metadata" module.
 */
public final class ModulationMetadataEight extends MetadataItem {
	public static final ModulationMetadataEight INSTANCE = new ModulationMetadataEight();

	private ModulationMetadataEight() {
	}
}
