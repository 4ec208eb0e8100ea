package com.drarovan.flt.library.metadata.master;

/**
 * Parameter metadata seven item of the "metadata" module.
 */
public final class ParameterMetadataSeven extends MetadataItem {
	public static final ParameterMetadataSeven INSTANCE = new ParameterMetadataSeven();

	private ParameterMetadataSeven() {
	}
}
