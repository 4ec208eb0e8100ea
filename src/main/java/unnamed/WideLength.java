package unnamed;

/**
 * The width of a wide toolbar part.
 */
public final class WideLength {
    private static final FixedLength LENGTH = new FixedLength(120L);

    public static Length get() {
        return LENGTH;
    }

    private WideLength() {
    }
}
