package com.drarovan.flt.document.core.iface;

import unnamed.TrackAutomationEditor;

/**
 * An object of the document that a timeline row shows: whether it is gone or hidden, and the
 * editor its automation is written through.
 */
public interface DocumentObject {
    boolean isDeleted();

    boolean isHidden();

    TrackAutomationEditor getAutomationEditor();
}
