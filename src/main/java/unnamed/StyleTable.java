package unnamed;

/**
 * One table of the theme's styles, found by name.
 */
public class StyleTable {
    private final String prefix;

    public StyleTable(String prefix) {
        this.prefix = prefix;
    }

    public ThemeStyle getStyle(String name) {
        return new ThemeStyle(prefix + name);
    }

    /** The style of that name, as the settings panels take it. */
    public Style get(String name) {
        return new Style(prefix + name);
    }

    /** The table's plain style. */
    public ThemeStyle getPlainStyle() {
        return getStyle("");
    }

    /** The table's border style. */
    public ThemeStyle getBorderStyle() {
        return getStyle("Border");
    }

    /** The style of the display's numeric fields. */
    public DisplayFieldStyle getDisplayFieldStyle() {
        return new DisplayFieldStyle(prefix + "Display");
    }
}
