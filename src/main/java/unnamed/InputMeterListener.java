package unnamed;

/**
 * Listens to the input meter: it tells the input level, as a percentage in the strip's tooltip.
 */
class InputMeterListener extends DspMeterListener {
    InputMeterListener(DocumentToolbar toolbar) {
        super(toolbar, "input_level");
    }
}
