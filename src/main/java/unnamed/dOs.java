package unnamed;

/**
 * How much one arrow key press or one dragged pixel changes a numeric field.
 */
public class dOs {
    final double step;

    private dOs(double step) {
        this.step = step;
    }

    /** One unit per step. */
    public static dOs cfM() {
        return new dOs(1.0);
    }
}
