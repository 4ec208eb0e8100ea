package com.drarovan.ramona.core;

import unnamed.RamonaPeer;

/**
 * Makes copies of peers. A copy is field-for-field (shallow): referenced objects are shared with
 * the original.
 */
public final class Copier {
	private static final Copier INSTANCE = new Copier();

	private Copier() {
	}

	public static Copier get() {
		return INSTANCE;
	}

	public RamonaPeer copy(RamonaPeer peer) {
		return (RamonaPeer)peer.copyFields();
	}
}
