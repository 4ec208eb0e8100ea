package unnamed;

/**
 * The greys the settings panels paint with.
 */
public final class Colors {
    public static final Color PANEL = new Color(0xD0);
    public static final Color ACTIVE = new Color(0x50);

    private Colors() {
    }
}
