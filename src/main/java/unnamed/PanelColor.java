package unnamed;

/**
 * A colour resolved for one panel, used for separators and fills.
 */
public class PanelColor extends ThemeColor {
    public PanelColor(int rgb) {
        super(rgb);
    }
}
