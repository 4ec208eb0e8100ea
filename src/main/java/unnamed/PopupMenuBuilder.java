package unnamed;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

/**
 * Builds a menu: section headers, on/off entries for preferences, and actions.
 */
public class PopupMenuBuilder {
    private final JPopupMenu popup = new JPopupMenu();

    /** Starts a section. */
    public void addSection(String title) {
        if (popup.getComponentCount() > 0) {
            popup.addSeparator();
        }
        final JMenuItem header = new JMenuItem(title);
        header.setEnabled(false);
        popup.add(header);
    }

    /** An on/off entry for a preference. */
    public void addPreferenceEntry(BooleanValue preference) {
        final JCheckBoxMenuItem item = new JCheckBoxMenuItem(StringBundle.getString("preferences." + preference.getKey()),
                preference.isOn());
        item.addActionListener(event -> preference.set(item.isSelected()));
        popup.add(item);
    }

    /** An entry that runs the action. */
    public MenuEntry addEntry(String label, Runnable action) {
        final MenuEntry entry = new MenuEntry(label, action);
        popup.add((JMenuItem) entry.getComponent());
        return entry;
    }

    public JPopupMenu getPopup() {
        return popup;
    }

    /** The entry with that label, or null. */
    public JMenuItem find(String label) {
        for (java.awt.Component child : popup.getComponents()) {
            if (child instanceof JMenuItem item && label.equals(item.getText())) {
                return item;
            }
        }
        return null;
    }
}
