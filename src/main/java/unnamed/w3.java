package unnamed;

/**
 * The standard lengths of toolbar widgets.
 */
public final class w3 {
    public static final Sxr UNj = new Sxr(24L);
    public static final Sxr TMF = new Sxr(28L);
    public static final Sxr MRY = new Sxr(16L);
    public static final Sxr cfM = new Sxr(20L);
    public static final Sxr Hnt = new Sxr(32L);

    private w3() {
    }
}
