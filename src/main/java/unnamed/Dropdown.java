package unnamed;

import com.drarovan.ramona.core.ObjectProperty;

/**
 * A field to type a value into, with its text shown while it is empty.
 */
public class Dropdown extends ComboBox {
    private Dropdown() {
        setEditable(true);
    }

    public static Dropdown create() {
        return new Dropdown();
    }

    /** The text shown while no value is typed: the placeholder. */
    public void setText(String text) {
        setPlaceholder(text);
    }

    /** The typed value: the readable name of the selected value. */
    public ObjectProperty getSelectedEntry() {
        return getSelectedValue();
    }
}
