package com.drarovan.flt.library.metadata.master;

/**
 * Parameter metadata two item of the "metadata" module.
 */
public final class ParameterMetadataTwo extends MetadataItem {
	public static final ParameterMetadataTwo INSTANCE = new ParameterMetadataTwo();

	private ParameterMetadataTwo() {
	}
}
