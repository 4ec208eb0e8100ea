package unnamed;

import java.awt.Container;
import java.util.ArrayList;
import java.util.List;
import javax.swing.JComponent;

/**
 * A widget that takes part in an editor: it knows its size at the display scale, finds the views
 * around it, and holds the items of its view-options menu.
 */
public class View extends Widget {
    private static final double SCALE = Double.parseDouble(System.getProperty("sun.java2d.uiScale", "1"));

    private final List<Widget> items = new ArrayList<>();

    public View(JComponent component) {
        super(component);
    }

    public int getWidth() {
        return component.getWidth();
    }

    /** A length in the display's units as pixels at the display scale. */
    public long scale(long units) {
        return Math.round(units * SCALE);
    }

    public void addItem(Widget item) {
        items.add(item);
    }

    public List<Widget> getMenuItems() {
        return items;
    }

    /** The nearest view around this one of the type, or null. */
    public <T> T findParent(Class<T> type) {
        for (Container parent = component.getParent(); parent != null; parent = parent.getParent()) {
            final Widget widget = Widget.of(parent);
            if (type.isInstance(widget)) {
                return type.cast(widget);
            }
        }
        return null;
    }

    /** Where the view takes the pointer. */
    public JComponent getContext() {
        return component;
    }
}
