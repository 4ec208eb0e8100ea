package com.drarovan.flt.library.metadata.master;

/**
 * Note metadata nine item of the "metadata" module.
 */
public final class NoteMetadataNine extends MetadataItem {
	public static final NoteMetadataNine INSTANCE = new NoteMetadataNine();

	private NoteMetadataNine() {
	}
}
