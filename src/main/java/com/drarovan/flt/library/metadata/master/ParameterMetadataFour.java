package com.drarovan.flt.library.metadata.master;

/**
 * Parameter metadata four item of the "metadata" module.
 */
public final class ParameterMetadataFour extends MetadataItem {
	public static final ParameterMetadataFour INSTANCE = new ParameterMetadataFour();

	private ParameterMetadataFour() {
	}
}
