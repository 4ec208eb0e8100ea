package unnamed;

/**
 * The size of one grid step, in beats.
 */
public class fy {
    private final double beats;

    public fy(double beats) {
        this.beats = beats;
    }

    public double getBeats() {
        return beats;
    }
}
