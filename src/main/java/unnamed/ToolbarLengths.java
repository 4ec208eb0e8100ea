/*
 * Shared length constants for toolbar widgets. The private constructor prevents instances, so
 * callers read these fields directly.
 */
package unnamed;

/**
 * The standard lengths of toolbar widgets.
 */
public final class ToolbarLengths {
    public static final FixedLength BUTTON_HEIGHT = new FixedLength(24L);
    public static final FixedLength BUTTON_WIDTH = new FixedLength(28L);
    public static final FixedLength NARROW_WIDTH = new FixedLength(16L);
    public static final FixedLength ICON_SIZE = new FixedLength(20L);
    public static final FixedLength WIDE_WIDTH = new FixedLength(32L);

    private ToolbarLengths() {
    }
}
