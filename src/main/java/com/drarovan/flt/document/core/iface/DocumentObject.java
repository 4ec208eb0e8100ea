package com.drarovan.flt.document.core.iface;

import unnamed.TimeConverter;
import unnamed.TrackAutomationEditor;

/**
 * An object of the document that a timeline row shows: whether it is gone or hidden, the editor
 * its automation is written through, and how its own time maps to the timeline's.
 */
public interface DocumentObject {
    boolean isDeleted();

    boolean isHidden();

    TrackAutomationEditor getAutomationEditor();

    /** The editor its points are written through: its automation editor. */
    default TrackAutomationEditor getPointEditor() {
        return getAutomationEditor();
    }

    TimeConverter getTimeConverter();
}
