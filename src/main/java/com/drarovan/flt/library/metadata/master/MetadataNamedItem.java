package com.drarovan.flt.library.metadata.master;

import unnamed.NamedItem;

/**
 * The name of the "metadata" module.
 */
class MetadataNamedItem extends NamedItem {
	MetadataNamedItem(String name) {
		super(name);
	}
}
