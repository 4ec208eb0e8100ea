/*
 * Builds a vertical Swing separator line in a panel colour, capped near a given width.
 */
package unnamed;

import javax.swing.JSeparator;
import javax.swing.SwingConstants;

/**
 * A thin line between parts of a row.
 */
public class Separator extends Widget {
    public static Separator create(long width, PanelColor color) {
        return new Separator(width, color);
    }

    private Separator(long width, PanelColor color) {
        super(new JSeparator(SwingConstants.VERTICAL));
        component.setForeground(color.getColor());
        // The maximum width is two pixels more than asked, and the height is unbounded.
        component.setMaximumSize(new java.awt.Dimension((int) width + 2, Integer.MAX_VALUE));
    }
}
