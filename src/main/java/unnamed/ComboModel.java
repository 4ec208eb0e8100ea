package unnamed;

import java.util.List;
import javax.swing.DefaultComboBoxModel;

/**
 * The entries of a combo box and the one selected.
 */
public class ComboModel extends DefaultComboBoxModel<Object> {
    public void setSelected(Object entry) {
        setSelectedItem(entry);
    }

    public void setItems(List<?> entries) {
        removeAllElements();
        addAll(entries);
    }
}
