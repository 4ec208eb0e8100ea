package com.drarovan.flt.library.metadata.master;

/**
 * Scene metadata one item of the "metadata" module.
 */
public final class SceneMetadataOne extends MetadataItem {
	public static final SceneMetadataOne INSTANCE = new SceneMetadataOne();

	private SceneMetadataOne() {
	}
}
