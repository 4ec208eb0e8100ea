/*
 * Gives clips one fixed colour through getColor; getInstance returns the shared instance, made
 * once when the class loads.
 */
package unnamed;

import java.awt.Color;

/**
 * The colours of clips in their lanes.
 */
public class ClipColorScheme implements ColorScheme {
    private static final ClipColorScheme INSTANCE = new ClipColorScheme(new Color(0x3C7A68));

    private final Color color;

    /**
     * Protected, so subclasses can supply another colour.
     */
    protected ClipColorScheme(Color color) {
        this.color = color;
    }

    public static ClipColorScheme getInstance() {
        return INSTANCE;
    }

    public Color getColor() {
        return color;
    }
}
