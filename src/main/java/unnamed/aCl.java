package unnamed;

import com.drarovan.ramona.core.lBQ;

/**
 * Listens to the output meter: it tells the output level, as a percentage in the strip's tooltip.
 */
class aCl implements foz {
    private final DocumentToolbar toolbar;

    aCl(DocumentToolbar toolbar) {
        this.toolbar = toolbar;
    }

    @Override
    public void eventOccurred(Object event) {
        final lBQ value = (lBQ) ((VGL) event).getSource();
        ((aEJ) value.TMF()).setTooltip(String.format("%s: %.0f%%", toolbar.FzB("output_level"), value.getDouble() * 100));
    }
}
