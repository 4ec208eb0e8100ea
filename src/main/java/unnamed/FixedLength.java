/*
 * A length kept as a long count of units and reported directly as pixels.
 */
package unnamed;

/**
 * A fixed length.
 */
public class FixedLength extends Length {
    private final long units;

    public FixedLength(long units) {
        this.units = units;
    }

    @Override
    public int pixels() {
        return (int) units;
    }
}
