package com.drarovan.flt.library.metadata.master;

/**
 * Scene metadata three item of the "metadata" module.
 */
public final class SceneMetadataThree extends MetadataItem {
	public static final SceneMetadataThree INSTANCE = new SceneMetadataThree();

	private SceneMetadataThree() {
	}
}
