package unnamed;

import com.drarovan.ramona.core.lBQ;

/**
 * Listens to the DSP meter: it tells the engine's processing load, as a percentage in the strip's tooltip.
 */
class aCj implements foz {
    private final DocumentToolbar toolbar;

    aCj(DocumentToolbar toolbar) {
        this.toolbar = toolbar;
    }

    @Override
    public void eventOccurred(Object event) {
        final lBQ value = (lBQ) ((VGL) event).getSource();
        ((aEJ) value.TMF()).setTooltip(String.format("%s: %.0f%%", toolbar.FzB("dsp_load"), value.getDouble() * 100));
    }
}
