package unnamed;

/**
 * The standard lengths of toolbar widgets.
 */
public final class ToolbarLengths {
    public static final FixedLength UNj = new FixedLength(24L);
    public static final FixedLength TMF = new FixedLength(28L);
    public static final FixedLength MRY = new FixedLength(16L);
    public static final FixedLength cfM = new FixedLength(20L);
    public static final FixedLength Hnt = new FixedLength(32L);

    private ToolbarLengths() {
    }
}
