package unnamed;

/**
 * The grid sizes, as notes of a whole: a half note spans two beats.
 */
public enum GridValue {
    HALFS(2.0),
    QUARTERS(1.0),
    EIGHTH(0.5),
    SIXTEENTH(0.25),
    THIRTY_SECONDS(0.125),
    SIXTY_FOURTH(0.0625),
    HUNDRED_TWENTY_EIGHTH(0.03125),
    TWO_HUNDRED_FIFTY_SIXTH(0.015625);

    private final double beats;

    GridValue(double beats) {
        this.beats = beats;
    }

    public double getBeats() {
        return beats;
    }
}
