package unnamed;

import javax.swing.JComponent;

/**
 * The name and description that a widget gives to screen readers and tooltips.
 */
public class AccessibleText {
    private final JComponent component;

    public AccessibleText(JComponent component) {
        this.component = component;
    }

    /** The description, also shown as tooltip. */
    public void setDescription(String description) {
        component.getAccessibleContext().setAccessibleDescription(description);
        component.setToolTipText(description);
    }

    /** The name. */
    public void setName(String name) {
        component.getAccessibleContext().setAccessibleName(name);
    }
}
