package unnamed;

/**
 * The small gap between display parts.
 */
public final class trK {
    private static final Sxr LENGTH = new Sxr(2L);

    public static svm cfM() {
        return LENGTH;
    }

    private trK() {
    }
}
