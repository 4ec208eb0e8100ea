package unnamed;

import com.drarovan.ramona.core.lBQ;

/**
 * Listens to the input meter: it tells the input level, as a percentage in the strip's tooltip.
 */
class aCk implements foz {
    private final DocumentToolbar toolbar;

    aCk(DocumentToolbar toolbar) {
        this.toolbar = toolbar;
    }

    @Override
    public void eventOccurred(Object event) {
        final lBQ value = (lBQ) ((VGL) event).getSource();
        ((aEJ) value.TMF()).setTooltip(String.format("%s: %.0f%%", toolbar.FzB("input_level"), value.getDouble() * 100));
    }
}
