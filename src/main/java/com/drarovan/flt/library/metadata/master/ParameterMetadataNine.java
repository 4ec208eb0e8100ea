package com.drarovan.flt.library.metadata.master;

/**
 * Parameter metadata nine item of the "metadata" module.
 */
public final class ParameterMetadataNine extends MetadataItem {
	public static final ParameterMetadataNine INSTANCE = new ParameterMetadataNine();

	private ParameterMetadataNine() {
	}
}
