package unnamed;

import javax.swing.JMenuItem;

/**
 * One entry of a menu.
 */
public class MenuEntry extends Widget {
    public MenuEntry(String label, Runnable action) {
        super(new JMenuItem(label));
        ((JMenuItem) component).addActionListener(event -> action.run());
    }

    /** Whether the entry can be chosen. */
    public void setEnabled(boolean enabled) {
        getEnabledState().set(enabled);
    }
}
