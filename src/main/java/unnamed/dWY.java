package unnamed;

import java.awt.FlowLayout;
import javax.swing.JPanel;

/**
 * Buttons side by side with no gap, as one strip.
 */
public class dWY extends dve {
    public static dWY LzO() {
        return new dWY();
    }

    private dWY() {
        super(new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0)));
        component.setOpaque(false);
    }

    public void HL(dve button) {
        component.add(button.getComponent());
    }
}
