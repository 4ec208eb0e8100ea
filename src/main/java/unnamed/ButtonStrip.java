package unnamed;

import java.awt.FlowLayout;
import javax.swing.JPanel;

/**
 * Buttons side by side with no gap, as one strip.
 */
public class ButtonStrip extends Widget {
    public static ButtonStrip create() {
        return new ButtonStrip();
    }

    private ButtonStrip() {
        super(new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0)));
        component.setOpaque(false);
    }

    public void add(Widget button) {
        component.add(button.getComponent());
    }
}
