package unnamed;

/**
 * The width of a wide toolbar part.
 */
public final class kn {
    private static final Sxr LENGTH = new Sxr(120L);

    public static svm cfM() {
        return LENGTH;
    }

    private kn() {
    }
}
