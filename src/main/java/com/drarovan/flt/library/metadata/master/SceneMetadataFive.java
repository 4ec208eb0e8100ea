package com.drarovan.flt.library.metadata.master;

/**
 * Scene metadata five item of the "metadata" module.
 */
public final class SceneMetadataFive extends MetadataItem {
	public static final SceneMetadataFive INSTANCE = new SceneMetadataFive();

	private SceneMetadataFive() {
	}
}
