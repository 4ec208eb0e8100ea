package com.drarovan.flt.library.metadata.master;

/**
 * Extra metadata two item of the "metadata" module.
 */
public final class ExtraMetadataTwo extends MetadataItem {
	public static final ExtraMetadataTwo INSTANCE = new ExtraMetadataTwo();

	private ExtraMetadataTwo() {
	}
}
