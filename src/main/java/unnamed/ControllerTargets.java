package unnamed;

import com.drarovan.flt.document.core.iface.ProjectDocument;

/**
 * Tells which values a controller can be mapped to: those of a document or its transport, not
 * the preferences.
 */
public final class ControllerTargets {
    public static boolean isMappable(Object owner) {
        return owner instanceof DocumentTransport || owner instanceof ProjectDocument;
    }

    private ControllerTargets() {
    }
}
