package unnamed;

import java.awt.Color;

/**
 * A colour of the theme.
 */
public class ejt {
    private final Color color;

    public ejt(int rgb) {
        this.color = new Color(rgb);
    }

    public Color getColor() {
        return color;
    }

    /** This colour as the given panel paints it. */
    public iok cfM(aCn panel) {
        return new iok(color.getRGB());
    }
}
