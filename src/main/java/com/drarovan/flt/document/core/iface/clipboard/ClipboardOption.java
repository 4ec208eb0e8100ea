package com.drarovan.flt.document.core.iface.clipboard;

/**
 * An option of a paste.
 */
public enum ClipboardOption {
   SNAP_TO_GRID
}
