package unnamed;

/**
 * The colours of the settings panels' icon buttons.
 */
public final class Icons {
    private Icons() {
    }

    /** The OSC button's grey. */
    public static Color osc() {
        return new Color(0xB8);
    }
}
