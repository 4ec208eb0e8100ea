package unnamed;

/**
 * The size of one grid step, in beats.
 */
public class fy {
    private double beats;

    public fy(double beats) {
        this.beats = beats;
    }

    public double getBeats() {
        return beats;
    }

    public void setBeats(double beats) {
        this.beats = beats;
    }
}
