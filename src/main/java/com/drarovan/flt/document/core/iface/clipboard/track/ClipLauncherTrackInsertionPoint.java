package com.drarovan.flt.document.core.iface.clipboard.track;

/**
 * A place in a track of the clip launcher. Copied clips cannot be pasted there.
 */
public interface ClipLauncherTrackInsertionPoint {
}
