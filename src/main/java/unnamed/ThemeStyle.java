package unnamed;

/**
 * A style of the theme's style tables.
 */
public class ThemeStyle extends NamedStyle implements ComponentStyle {
    public ThemeStyle(String name) {
        super(name);
    }
}
