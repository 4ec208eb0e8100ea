package com.drarovan.flt.document.core.iface.clipboard.track;

/**
 * A place between the arranger's tracks. Copied clips cannot be pasted there.
 */
public interface ArrangerTrackInsertionPoint {
}
