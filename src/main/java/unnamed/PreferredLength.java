package unnamed;

/**
 * The length that lets a widget take its own preferred size.
 */
public final class PreferredLength {
    private static final FixedLength LENGTH = new FixedLength(0L);

    public static Length get() {
        return LENGTH;
    }

    private PreferredLength() {
    }
}
