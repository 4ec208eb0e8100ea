package unnamed;

import java.awt.Color;

/**
 * A colour of the theme.
 */
public class ThemeColor {
    private final Color color;

    public ThemeColor(int rgb) {
        this.color = new Color(rgb);
    }

    public Color getColor() {
        return color;
    }

    /** This colour as the given panel paints it. */
    public PanelColor resolveFor(BasePanel panel) {
        return new PanelColor(color.getRGB());
    }
}
