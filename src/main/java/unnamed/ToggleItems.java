package unnamed;

import javax.swing.JCheckBoxMenuItem;

/**
 * Menu items that show a setting on or off and flip it when chosen.
 */
public final class ToggleItems {
    private ToggleItems() {
    }

    public static Widget create(ActionDefinition action, BooleanValue setting) {
        final JCheckBoxMenuItem item = new JCheckBoxMenuItem(action.getName(), setting.isOn());
        item.addActionListener(event -> setting.set(item.isSelected()));
        setting.addListener(event -> item.setSelected(setting.isOn()));
        return new Widget(item);
    }
}
