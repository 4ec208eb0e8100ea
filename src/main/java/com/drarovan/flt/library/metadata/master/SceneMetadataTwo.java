package com.drarovan.flt.library.metadata.master;

/**
 * Scene metadata two item of the "metadata" module.
 */
public final class SceneMetadataTwo extends MetadataItem {
	public static final SceneMetadataTwo INSTANCE = new SceneMetadataTwo();

	private SceneMetadataTwo() {
	}
}
