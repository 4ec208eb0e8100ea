package unnamed;

import com.drarovan.ramona.core.lBQ;

/**
 * Listens to the DSP meter: it tells the engine's processing load, as a percentage in the strip's tooltip.
 */
class aCj implements foz {
    private final DocumentToolbar toolbar;
    private final String key;

    aCj(DocumentToolbar toolbar) {
        this(toolbar, "dsp_load");
    }

    /** A meter whose tooltip names the toolbar's text of the key. */
    aCj(DocumentToolbar toolbar, String key) {
        this.toolbar = toolbar;
        this.key = key;
    }

    @Override
    public void eventOccurred(Object event) {
        final lBQ value = (lBQ) ((VGL) event).getSource();
        ((aEJ) value.TMF()).setTooltip(String.format("%s: %.0f%%", toolbar.FzB(key), value.getDouble() * 100));
    }
}
