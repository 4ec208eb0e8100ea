package unnamed;

/**
 * The features this copy of the program offers.
 */
public class FeatureSet {
    private final BooleanValue takes = new BooleanValue("takes", this, true);

    /** Whether recording as takes is offered. */
    public BooleanValue getTakesAvailable() {
        return takes;
    }
}
