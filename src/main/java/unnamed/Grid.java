/*
 * Places widgets on a transparent GridBagLayout panel at a given column and row, each anchored to
 * the west of its cell.
 */
package unnamed;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import javax.swing.JPanel;

/**
 * Widgets placed by column and row.
 */
public class Grid extends Widget {
    private final GridAxis columns = new GridAxis();
    private final GridAxis rows = new GridAxis();

    private Grid() {
        super(new JPanel(new GridBagLayout()));
        component.setOpaque(false);
    }

    public static Grid create() {
        return new Grid();
    }

    public GridAxis getColumns() {
        return columns;
    }

    public GridAxis getRows() {
        return rows;
    }

    public void add(Node widget, int column, int row) {
        final GridBagConstraints place = new GridBagConstraints();
        place.gridx = column;
        place.gridy = row;
        place.anchor = GridBagConstraints.WEST;
        // The axes' spacing becomes the bottom and right insets, read at each add, so changing it
        // later leaves the gaps of widgets already added as they were.
        place.insets = new java.awt.Insets(0, 0, rows.getSpacing(), columns.getSpacing());
        component.add(widget.getComponent(), place);
    }
}
