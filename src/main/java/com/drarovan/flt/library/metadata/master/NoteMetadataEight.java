package com.drarovan.flt.library.metadata.master;

/**
 * Note metadata eight item of the "metadata" module.
 */
public final class NoteMetadataEight extends MetadataItem {
	public static final NoteMetadataEight INSTANCE = new NoteMetadataEight();

	private NoteMetadataEight() {
	}
}
