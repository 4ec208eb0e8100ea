package com.drarovan.flt.library.metadata.master;

/**
 * Modulation metadata nine item of the "metadata" module.
 */
public final class ModulationMetadataNine extends MetadataItem {
	public static final ModulationMetadataNine INSTANCE = new ModulationMetadataNine();

	private ModulationMetadataNine() {
	}
}
