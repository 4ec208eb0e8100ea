package unnamed;

/**
 * A named look of the theme, as a widget, its font, its fill or its tint takes it.
 */
public class Style extends ThemeStyle implements Tint, Palette, ButtonStyle {
    public Style(String name) {
        super(name);
    }

    /** The font of this look, as a look of its own. */
    public Style getFont() {
        return new Style(getName());
    }

    /** This look for one widget. */
    public Style create(Node node) {
        return this;
    }
}
