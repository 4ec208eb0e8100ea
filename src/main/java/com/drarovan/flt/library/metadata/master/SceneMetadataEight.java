package com.drarovan.flt.library.metadata.master;

/**
 * Scene metadata eight item of the "metadata" module.
 */
public final class SceneMetadataEight extends MetadataItem {
	public static final SceneMetadataEight INSTANCE = new SceneMetadataEight();

	private SceneMetadataEight() {
	}
}
