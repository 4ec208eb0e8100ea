package unnamed;

import com.drarovan.flt.document.core.iface.pHd;

/**
 * A document as the panels that show it hold it.
 */
public class aBF {
    private final pHd document;

    public aBF(pHd document) {
        this.document = document;
    }

    public pHd hUR() {
        return document;
    }
}
