package unnamed;

import java.awt.GridLayout;
import javax.swing.BorderFactory;

/**
 * A row or column of widgets, as the settings panels build them.
 */
public class Box extends LinearBox {
    protected Box(boolean row, int gap) {
        super(row, gap);
    }

    /** A row of these widgets. */
    public static Box of(int gap, Node[] widgets) {
        final Box box = new Box(true, gap);
        for (Node widget : widgets) {
            box.add(widget);
        }
        return box;
    }

    public static Box create(int gap) {
        return new Box(true, gap);
    }

    public static Box createRow() {
        return new Box(true, 0);
    }

    public static Box createColumn() {
        return new Box(false, 0);
    }

    /** A column of these widgets, top to bottom. */
    public static Box stack(int gap, Node[] widgets) {
        final Box box = new Box(false, gap);
        for (Node widget : widgets) {
            box.add(widget);
        }
        return box;
    }

    public void add(Node widget) {
        add((Widget) widget);
    }

    /** The children share the row equally. */
    public void setRatio(float ratio) {
        component.setLayout(new GridLayout(1, 0));
    }

    /** Whether the children fill the box across. */
    public void setFill(boolean fill) {
        setChildAlignment(fill ? 0.0f : 0.5f);
    }

    /** A space that takes what is left. */
    public void setSpacingAuto() {
        addGlue();
    }

    /** The number of grid columns the box covers; a box lays out its children itself. */
    public void setSpan(int columns) {
    }

    /** The space kept above and below the children. */
    public void setBackdrop(int pixels) {
        component.setBorder(BorderFactory.createEmptyBorder(pixels, 0, pixels, 0));
    }
}
