package unnamed;

import java.awt.BorderLayout;
import javax.swing.BorderFactory;
import javax.swing.JPanel;

/**
 * A widget in a thin rounded outline.
 */
public class dVQ extends dve {
    public static dVQ MRY(dve content) {
        return new dVQ(content);
    }

    private dVQ(dve content) {
        super(new JPanel(new BorderLayout()));
        component.setOpaque(false);
        component.setBorder(BorderFactory.createLineBorder(new java.awt.Color(0x3A3A3A), 1, true));
        component.add(content.getComponent());
    }
}
