package com.drarovan.flt.library.metadata.master;

/**
 * Note metadata four item of the "metadata" module.
 */
public final class NoteMetadataFour extends MetadataItem {
	public static final NoteMetadataFour INSTANCE = new NoteMetadataFour();

	private NoteMetadataFour() {
	}
}
