package unnamed;

/**
 * Listens to the Link strip: it tells where in the bar the Link session is, as a percentage in the strip's tooltip.
 */
class aCm extends aCj {
    aCm(DocumentToolbar toolbar) {
        super(toolbar, "link_phase");
    }
}
