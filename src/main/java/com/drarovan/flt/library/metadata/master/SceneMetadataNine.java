package com.drarovan.flt.library.metadata.master;

/**
 * Scene metadata nine item of the "metadata" module.
 */
public final class SceneMetadataNine extends MetadataItem {
	public static final SceneMetadataNine INSTANCE = new SceneMetadataNine();

	private SceneMetadataNine() {
	}
}
