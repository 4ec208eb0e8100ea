/*
 * Makes an unfocusable gear button that opens the given popup menu just below itself.
 */
package unnamed;

import javax.swing.JButton;

/**
 * The settings button: it opens its menu.
 */
public class SettingsButton extends Widget {
    public static SettingsButton create(PopupMenuBuilder menu) {
        return new SettingsButton(menu);
    }

    private SettingsButton(PopupMenuBuilder menu) {
        super(new JButton("\u2699"));
        component.setFocusable(false);
        ((JButton) component).addActionListener(event -> {
            // A Swing popup cannot be shown on a component that is not on screen, so a click then
            // does nothing.
            if (component.isShowing()) {
                menu.getPopup().show(component, 0, component.getHeight());
            }
        });
    }
}
