package unnamed;

import com.drarovan.ramona.core.BindableValue;

/**
 * Listens to the DSP meter: it tells the engine's processing load, as a percentage in the strip's tooltip.
 */
class DspMeterListener implements EventHandler {
    private final DocumentToolbar toolbar;
    private final String key;

    DspMeterListener(DocumentToolbar toolbar) {
        this(toolbar, "dsp_load");
    }

    /** A meter whose tooltip names the toolbar's text of the key. */
    DspMeterListener(DocumentToolbar toolbar, String key) {
        this.toolbar = toolbar;
        this.key = key;
    }

    @Override
    public void eventOccurred(Object event) {
        final BindableValue value = (BindableValue) ((ChangeEvent) event).getSource();
        ((MeterStrip) value.getOwner()).setTooltip(String.format("%s: %.0f%%", toolbar.getText(key), value.getDouble() * 100));
    }
}
