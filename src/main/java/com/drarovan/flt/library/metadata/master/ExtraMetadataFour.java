package com.drarovan.flt.library.metadata.master;

/**
 * Extra metadata four item of the "metadata" module.
 */
public final class ExtraMetadataFour extends MetadataItem {
	public static final ExtraMetadataFour INSTANCE = new ExtraMetadataFour();

	private ExtraMetadataFour() {
	}
}
