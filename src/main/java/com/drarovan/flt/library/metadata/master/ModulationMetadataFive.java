package com.drarovan.flt.library.metadata.master;

/**
 * Modulation metadata five item of the "metadata" module.
 */
public final class ModulationMetadataFive extends MetadataItem {
	public static final ModulationMetadataFive INSTANCE = new ModulationMetadataFive();

	private ModulationMetadataFive() {
	}
}
