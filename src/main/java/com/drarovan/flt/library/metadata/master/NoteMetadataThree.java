package com.drarovan.flt.library.metadata.master;

/**
 * Note metadata three item of the "metadata" module.
 */
public final class NoteMetadataThree extends MetadataItem {
	public static final NoteMetadataThree INSTANCE = new NoteMetadataThree();

	private NoteMetadataThree() {
	}
}
