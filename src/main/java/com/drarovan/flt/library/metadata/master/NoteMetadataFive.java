package com.drarovan.flt.library.metadata.master;

/**
 * Note metadata five item of the "metadata" module.
 */
public final class NoteMetadataFive extends MetadataItem {
	public static final NoteMetadataFive INSTANCE = new NoteMetadataFive();

	private NoteMetadataFive() {
	}
}
