package com.drarovan.flt.library.metadata.master;

/**
 * Scene metadata four item of the "metadata" module.
 */
public final class SceneMetadataFour extends MetadataItem {
	public static final SceneMetadataFour INSTANCE = new SceneMetadataFour();

	private SceneMetadataFour() {
	}
}
