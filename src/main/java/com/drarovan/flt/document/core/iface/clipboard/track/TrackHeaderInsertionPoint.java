package com.drarovan.flt.document.core.iface.clipboard.track;

/**
 * A place in a track header. Copied clips cannot be pasted there.
 */
public interface TrackHeaderInsertionPoint {
}
