package unnamed;

/**
 * A length in the toolkit's units, used for widths, heights and margins.
 */
public abstract class svm {
    public abstract int pixels();
}
