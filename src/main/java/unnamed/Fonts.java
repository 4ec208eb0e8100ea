/*
 * Holds one shared default font, an 11-point plain sans-serif, which is built once and returned on
 * each call.
 */
package unnamed;

import java.awt.Font;

/**
 * The program's fonts.
 */
public final class Fonts {
    private static final Font DEFAULT = new Font(Font.SANS_SERIF, Font.PLAIN, 11);

    private Fonts() {
    }

    public static Font getDefault() {
        return DEFAULT;
    }
}
