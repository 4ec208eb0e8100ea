package com.drarovan.flt.document.core.iface;

import unnamed.DisplaySettings;

/**
 * A device as a document object.
 */
public interface DeviceDocument {
   DisplaySettings displaySettings();
}
