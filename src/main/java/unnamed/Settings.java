package unnamed;

/**
 * The settings panels' looks and sizes (in pixels).
 */
public class Settings {
    public Style getFont() {
        return new Style("Bold");
    }

    public Style getPalette() {
        return new Style("Smaller");
    }

    public Style getMidi() {
        return new Style("");
    }

    /** The colour of the beta warning. */
    public Color getBetaWarning() {
        return new Color(0x60);
    }

    public int getWidth() {
        return 420;
    }

    /** The space kept below a panel. */
    public int getHeight() {
        return 6;
    }

    /** The space kept around a settings group. */
    public int getGroupPadding() {
        return 2;
    }
}
