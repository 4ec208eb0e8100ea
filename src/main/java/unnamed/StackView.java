/*
 * Stacks views top to bottom in a transparent vertical box layout. A fixed strut of gap pixels
 * goes between children, and separators are added on request.
 */
package unnamed;

import java.awt.Dimension;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JPanel;
import javax.swing.JSeparator;

/**
 * Views stacked one above the other, a gap apart.
 */
public class StackView extends View {
    private final int gap;

    private StackView(int gap) {
        super(new JPanel());
        component.setLayout(new BoxLayout(component, BoxLayout.Y_AXIS));
        component.setOpaque(false);
        this.gap = gap;
    }

    public static StackView create(int gap) {
        return new StackView(gap);
    }

    public void add(View view) {
        // There is no strut before the first child or when gap is zero or less. A divider counts
        // as a child, so the view after it still gets a strut.
        if (gap > 0 && component.getComponentCount() > 0) {
            component.add(Box.createVerticalStrut(gap));
        }
        component.add(view.getComponent());
    }

    public void addDivider() {
        component.add(new JSeparator());
    }

    public Dimension getPreferredSize() {
        return component.getPreferredSize();
    }

    public void setHeight(double height) {
        // Keeps the current preferred width and rounds the height up, so 40.2 becomes 41.
        component.setPreferredSize(new Dimension(component.getPreferredSize().width, (int) Math.ceil(height)));
    }
}
