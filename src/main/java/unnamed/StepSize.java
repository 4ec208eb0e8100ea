package unnamed;

/**
 * How much one arrow key press or one dragged pixel changes a numeric field.
 */
public class StepSize {
    final double step;

    private StepSize(double step) {
        this.step = step;
    }

    /** One unit per step. */
    public static StepSize createUnit() {
        return new StepSize(1.0);
    }
}
