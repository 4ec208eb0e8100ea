package com.drarovan.flt.document.core.iface;

/**
 * The editing of a document that an edit is made in.
 */
public interface EditContext {
}
