package unnamed;

/**
 * A length in the toolkit's units, used for widths, heights and margins.
 */
public abstract class Length {
    public abstract int pixels();
}
