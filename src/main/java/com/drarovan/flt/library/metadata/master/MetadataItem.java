package com.drarovan.flt.library.metadata.master;

/**
 * An item of the "metadata" module. Registration moves it through initialize, link and finish, in
 * that order.
 */
public class MetadataItem {
	public static final int INITIALIZED = 1;
	public static final int LINKED = 2;
	public static final int FINISHED = 3;

	private int phase;

	protected MetadataItem() {
	}

	public void initialize() {
		phase = INITIALIZED;
	}

	public void link() {
		phase = LINKED;
	}

	public void finish() {
		phase = FINISHED;
	}

	public int getPhase() {
		return phase;
	}
}
