package com.drarovan.flt.library.metadata.master;

/**
 * Note metadata two item of the "metadata" module.
 */
public final class NoteMetadataTwo extends MetadataItem {
	public static final NoteMetadataTwo INSTANCE = new NoteMetadataTwo();

	private NoteMetadataTwo() {
	}
}
