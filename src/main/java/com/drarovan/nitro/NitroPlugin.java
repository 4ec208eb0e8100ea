package com.drarovan.nitro;

import unnamed.AtomPlugin;
import unnamed.PluginRegistry;

/**
 * Plugin named "nitro", which the common atoms depend on.
 */
public class NitroPlugin extends AtomPlugin {
	/**
	 * Adds the plugin to the registry at most once.
	 */
	public static void install(PluginRegistry registry) {
		if (registry.findPlugin("nitro") == null) {
			registry.addPlugin(new NitroPlugin());
		}
	}

	private NitroPlugin() {
		super("nitro");
	}
}
