package com.drarovan.flt.library.metadata.master;

/**
 * Parameter metadata five item of the "metadata" module.
 */
public final class ParameterMetadataFive extends MetadataItem {
	public static final ParameterMetadataFive INSTANCE = new ParameterMetadataFive();

	private ParameterMetadataFive() {
	}
}
