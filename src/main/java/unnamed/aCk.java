package unnamed;

/**
 * Listens to the input meter: it tells the input level, as a percentage in the strip's tooltip.
 */
class aCk extends aCj {
    aCk(DocumentToolbar toolbar) {
        super(toolbar, "input_level");
    }
}
