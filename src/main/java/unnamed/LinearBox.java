package unnamed;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JPanel;

/**
 * Widgets in a row or a column with a set gap between them; a negative gap overlaps them.
 */
public class LinearBox extends Widget {
    private final boolean row;
    private final int gap;

    /** An empty row. */
    public static LinearBox createRow(int gap) {
        return new LinearBox(true, gap);
    }

    /** An empty column. */
    public static LinearBox createColumn(int gap) {
        return new LinearBox(false, gap);
    }

    /** A row of these widgets. */
    public static LinearBox createRowOf(int gap, Widget... widgets) {
        final LinearBox box = new LinearBox(true, gap);
        for (Widget widget : widgets) {
            box.add(widget);
        }
        return box;
    }

    /** A column of these widgets. */
    public static LinearBox createColumnOf(int gap, Widget... widgets) {
        final LinearBox box = new LinearBox(false, gap);
        for (Widget widget : widgets) {
            box.add(widget);
        }
        return box;
    }

    protected LinearBox(boolean row, int gap) {
        super(new JPanel());
        this.row = row;
        this.gap = Math.max(gap, 0);
        component.setLayout(new BoxLayout(component, row ? BoxLayout.X_AXIS : BoxLayout.Y_AXIS));
        component.setOpaque(false);
    }

    public void add(Widget widget) {
        if (component.getComponentCount() > 0 && gap > 0) {
            addSpace(gap);
        }
        component.add(widget.getComponent());
    }

    /** Adds a widget that takes a share of the space left (0 takes none). */
    public void add(Widget widget, float share) {
        add(widget);
        if (share == 0.0f) {
            widget.getComponent().setMaximumSize(widget.getComponent().getPreferredSize());
        }
    }

    /** Where the children sit across the box, 0 to 1. */
    public void setChildAlignment(float alignment) {
        for (java.awt.Component child : component.getComponents()) {
            if (child instanceof javax.swing.JComponent c) {
                if (row) {
                    c.setAlignmentY(alignment);
                } else {
                    c.setAlignmentX(alignment);
                }
            }
        }
    }

    @Override
    public void setWidth(Length padding) {
        pad(padding.pixels(), true);
    }

    @Override
    public void setHeight(Length padding) {
        pad(padding.pixels(), false);
    }

    private void pad(int pixels, boolean sides) {
        component.setBorder(BorderFactory.createCompoundBorder(component.getBorder(), sides
                ? BorderFactory.createEmptyBorder(0, pixels, 0, pixels)
                : BorderFactory.createEmptyBorder(pixels, 0, pixels, 0)));
    }

    /** A fixed space. */
    public void addSpace(long space) {
        component.add(row ? Box.createHorizontalStrut((int) space) : Box.createVerticalStrut((int) space));
    }

    /** A space that takes what is left. */
    public void addGlue() {
        component.add(row ? Box.createHorizontalGlue() : Box.createVerticalGlue());
    }
}
