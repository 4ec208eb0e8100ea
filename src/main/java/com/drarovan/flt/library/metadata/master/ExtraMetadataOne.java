package com.drarovan.flt.library.metadata.master;

/**
 * Extra metadata one item of the "metadata" module.
 */
public final class ExtraMetadataOne extends MetadataItem {
	public static final ExtraMetadataOne INSTANCE = new ExtraMetadataOne();

	private ExtraMetadataOne() {
	}
}
