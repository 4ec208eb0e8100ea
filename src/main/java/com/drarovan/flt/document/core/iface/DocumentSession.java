package com.drarovan.flt.document.core.iface;

/**
 * A document open for editing.
 */
public interface DocumentSession {
}
