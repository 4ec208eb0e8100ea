package com.drarovan.flt.library.metadata.master;

/**
 * Parameter metadata three item of the "metadata" module.
 */
public final class ParameterMetadataThree extends MetadataItem {
	public static final ParameterMetadataThree INSTANCE = new ParameterMetadataThree();

	private ParameterMetadataThree() {
	}
}
