package unnamed;

/**
 * Listens to the output meter: it tells the output level, as a percentage in the strip's tooltip.
 */
class aCl extends aCj {
    aCl(DocumentToolbar toolbar) {
        super(toolbar, "output_level");
    }
}
