package com.drarovan.flt.library.metadata.master;

/**
 * Parameter metadata six item of the "metadata" module.
 */
public final class ParameterMetadataSix extends MetadataItem {
	public static final ParameterMetadataSix INSTANCE = new ParameterMetadataSix();

	private ParameterMetadataSix() {
	}
}
