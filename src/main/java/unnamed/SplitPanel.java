/*
 * Places a widget and a coloured filler panel side by side in one grid-bag row. Each change of the
 * split value resets both horizontal weights: when split, they come from the shares and the filler
 * shows; otherwise the widget weighs 1 and the filler 0 and is hidden.
 */
package unnamed;

import com.drarovan.ramona.core.BindableValue;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import javax.swing.JPanel;

/**
 * A widget that, while split, takes only its share of the width, the rest left empty in a colour;
 * otherwise it takes all of it.
 */
public class SplitPanel extends Widget {
    private final BooleanValue split = new BooleanValue("split", this, false);

    public static SplitPanel create(Widget widget, SplitShares shares) {
        return new SplitPanel(widget, shares);
    }

    private SplitPanel(Widget widget, SplitShares shares) {
        super(new JPanel(new GridBagLayout()));
        component.setOpaque(false);
        final JPanel rest = new JPanel();
        rest.setBackground(shares.rest.color.getColor());
        final GridBagConstraints left = new GridBagConstraints();
        left.fill = GridBagConstraints.BOTH;
        left.weighty = 1.0;
        // The clone keeps the fill and the vertical weight but gets its own column.
        final GridBagConstraints right = (GridBagConstraints) left.clone();
        right.gridx = 1;
        component.add(widget.getComponent(), left);
        component.add(rest, right);
        follow(split, on -> {
            final GridBagLayout layout = (GridBagLayout) component.getLayout();
            // With shares of 0.7 and 0.3, splitting hands the widget 70% of the spare width and
            // the filler 30%.
            left.weightx = Boolean.TRUE.equals(on) ? shares.widget.share : 1.0;
            right.weightx = Boolean.TRUE.equals(on) ? shares.rest.share : 0.0;
            rest.setVisible(Boolean.TRUE.equals(on));
            // The layout keeps its own copies of the constraints, so the edited objects must be
            // set again before they take effect.
            layout.setConstraints(widget.getComponent(), left);
            layout.setConstraints(rest, right);
            component.revalidate();
        });
    }

    /** Whether it is split. */
    public BindableValue getSplit() {
        return split;
    }
}
