package unnamed;

/**
 * The small gap between display parts.
 */
public final class SmallGap {
    private static final FixedLength LENGTH = new FixedLength(2L);

    public static Length get() {
        return LENGTH;
    }

    private SmallGap() {
    }
}
