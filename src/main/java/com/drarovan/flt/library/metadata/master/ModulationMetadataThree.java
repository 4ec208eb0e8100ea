package com.drarovan.flt.library.metadata.master;

/**
 * Modulation metadata three item of the "metadata" module.
 */
public final class ModulationMetadataThree extends MetadataItem {
	public static final ModulationMetadataThree INSTANCE = new ModulationMetadataThree();

	private ModulationMetadataThree() {
	}
}
