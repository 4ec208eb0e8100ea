package unnamed;

/**
 * Listens to the Link strip: it tells where in the bar the Link session is, as a percentage in the strip's tooltip.
 */
class LinkPhaseMeterListener extends DspMeterListener {
    LinkPhaseMeterListener(DocumentToolbar toolbar) {
        super(toolbar, "link_phase");
    }
}
