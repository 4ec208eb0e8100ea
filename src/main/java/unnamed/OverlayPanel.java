/*
 * Stacks widgets' components on one transparent panel with OverlayLayout, with the first layer
 * given drawn behind the rest.
 */
package unnamed;

import javax.swing.JPanel;
import javax.swing.OverlayLayout;

/**
 * Widgets stacked over each other, the first at the back.
 */
public class OverlayPanel extends Widget {
    public static OverlayPanel create(Widget... layers) {
        return new OverlayPanel(layers);
    }

    private OverlayPanel(Widget... layers) {
        super(new JPanel());
        component.setLayout(new OverlayLayout(component));
        component.setOpaque(false);
        // Added last to first, because Swing paints later children beneath earlier ones, so
        // layers[0] ends up at the back.
        for (int i = layers.length - 1; i >= 0; i--) {
            component.add(layers[i].getComponent());
        }
    }
}
