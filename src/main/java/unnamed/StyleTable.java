package unnamed;

/**
 * One table of the theme's styles, found by name.
 */
public class StyleTable {
    private final String prefix;

    public StyleTable(String prefix) {
        this.prefix = prefix;
    }

    public egY cfM(String name) {
        return new egY(prefix + name);
    }

    /** The table's plain style. */
    public egY iHb() {
        return cfM("");
    }

    /** The table's border style. */
    public egY IwV() {
        return cfM("Border");
    }

    /** The style of the display's numeric fields. */
    public egp ODA() {
        return new egp(prefix + "Display");
    }
}
