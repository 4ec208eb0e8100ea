package com.drarovan.flt.library.metadata.master;

/**
 * Scene metadata six item of the "metadata" module.
 */
public final class SceneMetadataSix extends MetadataItem {
	public static final SceneMetadataSix INSTANCE = new SceneMetadataSix();

	private SceneMetadataSix() {
	}
}
