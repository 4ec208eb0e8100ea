package unnamed;

import com.drarovan.ramona.core.lBQ;

/**
 * Listens to the Link strip: it tells where in the bar the Link session is, as a percentage in the strip's tooltip.
 */
class aCm implements foz {
    private final DocumentToolbar toolbar;

    aCm(DocumentToolbar toolbar) {
        this.toolbar = toolbar;
    }

    @Override
    public void eventOccurred(Object event) {
        final lBQ value = (lBQ) ((VGL) event).getSource();
        ((aEJ) value.TMF()).setTooltip(String.format("%s: %.0f%%", toolbar.FzB("link_phase"), value.getDouble() * 100));
    }
}
