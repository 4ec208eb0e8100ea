package com.drarovan.flt.library.metadata.master;

/**
 * Modulation metadata four item of the "metadata" module.
 */
public final class ModulationMetadataFour extends MetadataItem {
	public static final ModulationMetadataFour INSTANCE = new ModulationMetadataFour();

	private ModulationMetadataFour() {
	}
}
