package unnamed;

/**
 * Listens to the output meter: it tells the output level, as a percentage in the strip's tooltip.
 */
class OutputMeterListener extends DspMeterListener {
    OutputMeterListener(DocumentToolbar toolbar) {
        super(toolbar, "output_level");
    }
}
