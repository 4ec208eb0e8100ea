package com.drarovan.flt.library.metadata.master;

/**
 * Note metadata six item of the "metadata" module.
 */
public final class NoteMetadataSix extends MetadataItem {
	public static final NoteMetadataSix INSTANCE = new NoteMetadataSix();

	private NoteMetadataSix() {
	}
}
