package unnamed;

import java.awt.Component;
import java.awt.Point;
import javax.swing.SwingUtilities;

/**
 * The space a widget covers, tested with points in the coordinates of the panel that holds it.
 */
public class Area {
    private final Widget widget;

    public Area(Widget widget) {
        this.widget = widget;
    }

    public boolean contains(double x, double y) {
        final Component component = widget.getComponent();
        Component panel = component;
        while (panel.getParent() != null && !(Widget.of(panel) instanceof BasePanel)) {
            panel = panel.getParent();
        }
        final Point point = SwingUtilities.convertPoint(panel, (int) x, (int) y, component);
        return component.isVisible() && component.contains(point);
    }
}
