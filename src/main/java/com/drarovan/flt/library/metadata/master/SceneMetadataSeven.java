package com.drarovan.flt.library.metadata.master;

/**
 * Scene metadata seven item of the "metadata" module.
 */
public final class SceneMetadataSeven extends MetadataItem {
	public static final SceneMetadataSeven INSTANCE = new SceneMetadataSeven();

	private SceneMetadataSeven() {
	}
}
