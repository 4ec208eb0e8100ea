/*
 * Wraps another widget's component in a panel with a one-pixel, rounded, dark gray line border.
 */
package unnamed;

import java.awt.BorderLayout;
import javax.swing.BorderFactory;
import javax.swing.JPanel;

/**
 * A widget in a thin rounded outline.
 */
public class OutlinedFrame extends Widget {
    public static OutlinedFrame create(Widget content) {
        return new OutlinedFrame(content);
    }

    private OutlinedFrame(Widget content) {
        super(new JPanel(new BorderLayout()));
        // Not opaque, so whatever lies behind shows through inside the outline.
        component.setOpaque(false);
        component.setBorder(BorderFactory.createLineBorder(new java.awt.Color(0x3A3A3A), 1, true));
        component.add(content.getComponent());
    }
}
