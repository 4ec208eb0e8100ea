/*
 * Keeps a Swing JComboBox's selection in step with an ObjectProperty, in both directions. Entries
 * come from a string array, a ComboModel, or a PortList followed as it changes; a Labeler or the
 * placeholder picks each entry's text.
 */
package unnamed;

import com.drarovan.ramona.core.ObjectProperty;
import com.drarovan.ramona.core.PortList;
import java.awt.Component;
import java.util.Objects;
import java.util.function.Consumer;
import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JComboBox;
import javax.swing.JList;

/**
 * A combo box whose selected entry is a value; with no entry selected it shows its placeholder.
 */
public class ComboBox extends Widget {
    /**
     * Starts as null, which shows the placeholder while no labeler is set.
     */
    private final ObjectProperty selected = new ObjectProperty(null);
    private String placeholder;
    private Labeler labeler;

    protected ComboBox() {
        super(new JComboBox<Object>());
        final JComboBox<Object> box = box();
        box.setRenderer(new DefaultListCellRenderer() {
            @Override
            public Component getListCellRendererComponent(JList<?> list, Object entry, int index, boolean chosen, boolean focused) {
                // Once set, a labeler labels every entry, null included; without one, null shows
                // the placeholder and other entries show themselves.
                return super.getListCellRendererComponent(list, entry == null && labeler == null ? placeholder
                        : labeler != null ? labeler.label(entry).text() : entry, index, chosen, focused);
            }
        });
        follow(selected, entry -> {
            // setSelectedItem fires the action listener below, which writes the property back;
            // this check keeps that echo from selecting in the box again.
            if (!Objects.equals(entry, box.getSelectedItem())) {
                box.setSelectedItem(entry);
            }
        });
        box.addActionListener(event -> selected.set(box.getSelectedItem()));
    }

    public static ComboBox create() {
        return new ComboBox();
    }

    @SuppressWarnings("unchecked")
    private JComboBox<Object> box() {
        return (JComboBox<Object>) component;
    }

    /** The entries: the list as it is and as it changes; the selected entry stays. */
    public void setItems(PortList entries) {
        follow(entries, list -> {
            // Each change rebuilds the model from the whole list, preset to the property's value,
            // so the selection survives a new list.
            final DefaultComboBoxModel<Object> model = new DefaultComboBoxModel<>(((java.util.List<?>) list).toArray());
            model.setSelectedItem(selected.get());
            box().setModel(model);
        });
    }

    public void setChoices(String[] choices) {
        box().setModel(new DefaultComboBoxModel<>(choices));
    }

    public void setEditable(boolean editable) {
        box().setEditable(editable);
    }

    /** The text shown while no entry is selected. */
    public void setPlaceholder(String text) {
        placeholder = text;
        box().setToolTipText(text);
    }

    public void setModel(ComboModel model) {
        box().setModel(model);
    }

    public void setSelectedItem(Object entry) {
        box().setSelectedItem(entry);
    }

    /** What picking an entry does. */
    public void setAction(Consumer<Object> action) {
        // Each call adds another listener, so actions set earlier still run.
        box().addActionListener(event -> action.accept(box().getSelectedItem()));
    }

    public void setLabelFunction(Labeler labeler) {
        this.labeler = labeler;
    }

    public ObjectProperty getSelectedValue() {
        // Setting this property selects that entry in the box, and picking in the box sets it.
        return selected;
    }
}
