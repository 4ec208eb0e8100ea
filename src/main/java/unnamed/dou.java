package unnamed;

import javax.swing.JButton;

/**
 * The settings button: it opens its menu.
 */
public class dou extends dve {
    public static dou MRY(dKW menu) {
        return new dou(menu);
    }

    private dou(dKW menu) {
        super(new JButton("\u2699"));
        component.setFocusable(false);
        ((JButton) component).addActionListener(event -> {
            if (component.isShowing()) {
                menu.getPopup().show(component, 0, component.getHeight());
            }
        });
    }
}
