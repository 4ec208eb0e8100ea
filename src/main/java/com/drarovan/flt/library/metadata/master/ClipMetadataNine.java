package com.drarovan.flt.library.metadata.master;

/**
 * Clip metadata nine item of the "metadata" module.
 */
public final class ClipMetadataNine extends MetadataItem {
	public static final ClipMetadataNine INSTANCE = new ClipMetadataNine();

	private ClipMetadataNine() {
	}
}
