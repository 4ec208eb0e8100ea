package com.drarovan.flt.library.metadata.master;

/**
 * Parameter metadata eight item of the "metadata" module.
 */
public final class ParameterMetadataEight extends MetadataItem {
	public static final ParameterMetadataEight INSTANCE = new ParameterMetadataEight();

	private ParameterMetadataEight() {
	}
}
