package unnamed;

/**
 * How a grid step is divided: straight, or three, five or seven in the time of two, four or four.
 */
public enum GridSubdivision {
    STRAIGHT(1.0),
    TRIPLET(2.0 / 3.0),
    QUINTOLE(4.0 / 5.0),
    SEPTOLE(4.0 / 7.0);

    private final double multiplier;

    GridSubdivision(double multiplier) {
        this.multiplier = multiplier;
    }

    /** The grid step is multiplied by this. */
    public double getMultiplier() {
        return multiplier;
    }
}
