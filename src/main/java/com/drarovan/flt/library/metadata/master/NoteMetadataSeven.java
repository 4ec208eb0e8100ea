package com.drarovan.flt.library.metadata.master;

/**
 * Note metadata seven item of the "metadata" module.
 */
public final class NoteMetadataSeven extends MetadataItem {
	public static final NoteMetadataSeven INSTANCE = new NoteMetadataSeven();

	private NoteMetadataSeven() {
	}
}
