package com.drarovan.flt.library.metadata.master;

/**
 * Parameter metadata one item of the "metadata" module.
 */
public final class ParameterMetadataOne extends MetadataItem {
	public static final ParameterMetadataOne INSTANCE = new ParameterMetadataOne();

	private ParameterMetadataOne() {
	}
}
