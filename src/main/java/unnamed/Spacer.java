/*
 * An empty, transparent panel that takes up space only through its preferred width, set in pixels;
 * its preferred height is zero.
 */
package unnamed;

import java.awt.Dimension;
import javax.swing.JPanel;

/**
 * An empty space of a set width.
 */
public class Spacer extends Widget {
    private Spacer() {
        super(new JPanel());
        component.setOpaque(false);
    }

    public static Spacer create() {
        return new Spacer();
    }

    public void setWidth(int pixels) {
        component.setPreferredSize(new Dimension(pixels, 0));
    }
}
