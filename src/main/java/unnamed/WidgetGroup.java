/*
 * Lays toggle buttons out in a Swing grid whose fixed dimension depends on the orientation given
 * at creation. Buttons are added to the panel and to a child list in the same order. The panel
 * keeps its default layout until setColumns installs the grid.
 */
package unnamed;

import com.drarovan.base.geom.Orientation;
import java.awt.GridLayout;
import java.util.ArrayList;
import java.util.List;
import javax.swing.JPanel;

/**
 * Toggle buttons in rows (horizontal) or columns (vertical) of a set count.
 */
public class WidgetGroup extends Widget {
    private final Orientation orientation;
    private final List<Child> children = new ArrayList<>();

    public static WidgetGroup create(Orientation orientation) {
        return new WidgetGroup(orientation);
    }

    private WidgetGroup(Orientation orientation) {
        super(new JPanel());
        this.orientation = orientation;
    }

    /**
     * Horizontal fixes the number of columns, and rows grow as needed; vertical fixes the rows
     * instead. For example, 3 with 7 buttons gives rows of 3, 3 and 1. A count of 0 makes
     * GridLayout throw, since both dimensions would be zero.
     */
    public void setColumns(int columns) {
        component.setLayout(orientation == Orientation.HORIZONTAL
                ? new GridLayout(0, columns) : new GridLayout(columns, 0));
        component.revalidate();
    }

    public void add(ToggleButton button) {
        children.add(button);
        component.add(button.getComponent());
    }

    public Iterable<Child> getChildren() {
        return children;
    }
}
