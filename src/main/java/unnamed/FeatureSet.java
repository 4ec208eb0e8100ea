package unnamed;

/**
 * The features this copy of the program offers.
 */
public class FeatureSet {
    private final AQw takes = new AQw("takes", this, true);

    /** Whether recording as takes is offered. */
    public AQw ucQ() {
        return takes;
    }
}
