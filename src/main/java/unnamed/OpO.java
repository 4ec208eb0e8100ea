package unnamed;

/**
 * The length that lets a widget take its own preferred size.
 */
public final class OpO {
    private static final Sxr LENGTH = new Sxr(0L);

    public static svm cfM() {
        return LENGTH;
    }

    private OpO() {
    }
}
