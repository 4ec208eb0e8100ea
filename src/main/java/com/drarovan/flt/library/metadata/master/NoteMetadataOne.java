package com.drarovan.flt.library.metadata.master;

/**
 * Note metadata one item of the "metadata" module.
 */
public final class NoteMetadataOne extends MetadataItem {
	public static final NoteMetadataOne INSTANCE = new NoteMetadataOne();

	private NoteMetadataOne() {
	}
}
