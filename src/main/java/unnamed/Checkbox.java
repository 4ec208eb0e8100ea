package unnamed;

import javax.swing.JCheckBox;

/**
 * A check box: a toggle with a text beside it.
 */
public class Checkbox extends ToggleButton {
    private Checkbox() {
        super(new JCheckBox());
    }

    public static Checkbox create() {
        return new Checkbox();
    }

    public void setLabel(String text) {
        ((JCheckBox) component).setText(text);
    }
}
