package unnamed;

import javax.swing.JButton;

/**
 * A push button of the settings panels.
 */
public class Button extends PushButton {
    protected Button(String text) {
        super(text);
    }

    public static Button createIcon() {
        return new Button(null);
    }

    public static Button create(String text) {
        return new Button(text);
    }

    /** The icon, by file name: the same as setIconFile. */
    public void setIcon(String file) {
        setIconFile(file);
    }

    public void setName(String name) {
        component.setName(name);
    }

    /** What a click does: the same as setClickAction. */
    public void setAction(Runnable action) {
        setClickAction(action);
    }

    public void setMargin(java.awt.Insets margin) {
        ((JButton) component).setMargin(margin);
    }
}
