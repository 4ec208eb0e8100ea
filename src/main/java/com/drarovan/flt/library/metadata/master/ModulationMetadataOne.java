package com.drarovan.flt.library.metadata.master;

/**
 * Modulation metadata one item of the "metadata" module.
 */
public final class ModulationMetadataOne extends MetadataItem {
	public static final ModulationMetadataOne INSTANCE = new ModulationMetadataOne();

	private ModulationMetadataOne() {
	}
}
