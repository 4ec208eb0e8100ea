package unnamed;

/**
 * One table of the theme's styles, found by name.
 */
public class StyleTable {
    private final String prefix;

    public StyleTable(String prefix) {
        this.prefix = prefix;
    }

    public ThemeStyle cfM(String name) {
        return new ThemeStyle(prefix + name);
    }

    /** The style of that name, as the settings panels take it. */
    public Style get(String name) {
        return new Style(prefix + name);
    }

    /** The table's plain style. */
    public ThemeStyle iHb() {
        return cfM("");
    }

    /** The table's border style. */
    public ThemeStyle IwV() {
        return cfM("Border");
    }

    /** The style of the display's numeric fields. */
    public DisplayFieldStyle ODA() {
        return new DisplayFieldStyle(prefix + "Display");
    }
}
