package unnamed;

import com.drarovan.flt.document.core.iface.pHd;

/**
 * Tells which values a controller can be mapped to: those of a document or its transport, not
 * the preferences.
 */
public final class go {
    public static boolean cfM(Object owner) {
        return owner instanceof QSF || owner instanceof pHd;
    }

    private go() {
    }
}
