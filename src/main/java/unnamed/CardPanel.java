package unnamed;

import com.drarovan.ramona.core.BindableValue;
import java.awt.CardLayout;
import javax.swing.JPanel;

/**
 * Widgets in one place, of which one shows: the one at the selected index. An on/off value
 * selects the second (on) or the first (off).
 */
public class CardPanel extends Widget {
    private final BindableValue selected = new BindableValue("selected", this, 0);
    private final CardLayout cards = new CardLayout() {
        @Override
        public java.awt.Dimension preferredLayoutSize(java.awt.Container parent) {
            if (fitShown) {
                for (java.awt.Component child : parent.getComponents()) {
                    if (child.isVisible()) {
                        return child.getPreferredSize();
                    }
                }
            }
            return super.preferredLayoutSize(parent);
        }
    };
    private int count;
    private boolean fitShown;

    public static CardPanel create() {
        return new CardPanel();
    }

    private CardPanel() {
        super(new JPanel());
        component.setLayout(cards);
        component.setOpaque(false);
        follow(selected, index -> cards.show(component, String.valueOf(index(index))));
    }

    private static int index(Object value) {
        if (value instanceof Boolean on) {
            return on ? 1 : 0;
        }
        return value instanceof Number n ? n.intValue() : 0;
    }

    public void add(Widget widget) {
        component.add(widget.getComponent(), String.valueOf(count++));
        cards.show(component, String.valueOf(index(selected.get())));
    }

    /** Whether the place takes the size of the shown widget only. */
    public void setSizeToShown(boolean fitShown) {
        this.fitShown = fitShown;
    }

    /** The selected index. */
    public BindableValue getSelectedIndex() {
        return selected;
    }
}
