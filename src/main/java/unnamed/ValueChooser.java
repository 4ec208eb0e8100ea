package unnamed;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JComboBox;
import javax.swing.JList;
import java.awt.Component;
import java.util.function.Consumer;

/**
 * Chooses one of a few values; each is shown by its label, and the chooser carries the icon of
 * the value chosen.
 */
public class ValueChooser extends View {
    public ValueChooser(Object[] values, Object chosen, ValueLabelProvider labels, ValueIconAssigner icons, IconSheet sheet, Consumer<Object> choose) {
        super(new JComboBox<>(values));
        final JComboBox<?> box = (JComboBox<?>) component;
        box.setFocusable(false);
        box.setSelectedItem(chosen);
        icons.assign(sheet, this, chosen);
        box.setRenderer(new DefaultListCellRenderer() {
            @Override
            public Component getListCellRendererComponent(JList<?> list, Object value, int index, boolean selected, boolean focused) {
                return super.getListCellRendererComponent(list, value == null ? "" : labels.labelFor(value).toString(), index, selected, focused);
            }
        });
        box.addActionListener(event -> {
            icons.assign(sheet, this, box.getSelectedItem());
            choose.accept(box.getSelectedItem());
        });
    }

    /** Shows the value as chosen, as if the user had chosen it. */
    public void choose(Object value) {
        ((JComboBox<?>) component).setSelectedItem(value);
    }
}
