/*
 * Derives a Swing component's font from words in the style's name, starting from the component's
 * current font.
 */
package unnamed;

import java.awt.Font;
import javax.swing.JComponent;

/**
 * A named look for widgets: its name says its font ("Bold", "Smaller", "Display").
 */
public class NamedStyle {
    private final String name;

    public NamedStyle(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void apply(JComponent component) {
        Font font = component.getFont();
        if (font == null) {
            return;
        }
        // Display runs first because it builds a new font that Bold and Smaller then derive from;
        // "Display Smaller" on 12pt gives monospaced 12pt.
        if (name.contains("Display")) {
            font = new Font(Font.MONOSPACED, font.getStyle(), font.getSize() + 2);
        }
        if (name.contains("Bold")) {
            font = font.deriveFont(Font.BOLD);
        }
        if (name.contains("Smaller")) {
            font = font.deriveFont(font.getSize2D() - 2);
        }
        component.setFont(font);
    }
}
