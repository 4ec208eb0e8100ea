/*
 * Holds one widget on the east or west edge of a border-layout panel. It hides or shows that
 * widget as the revealed value changes, which starts true, so the content shows at first.
 */
package unnamed;

import com.drarovan.base.geom.FoldSide;
import com.drarovan.ramona.core.BindableValue;
import java.awt.BorderLayout;
import javax.swing.JPanel;

/**
 * A part that folds away towards one side and comes back.
 */
public class FoldingPanel extends Widget {
    private final BooleanValue revealed = new BooleanValue("revealed", this, true);

    public static FoldingPanel create(Widget content, FoldSide side) {
        return new FoldingPanel(content, side);
    }

    private FoldingPanel(Widget content, FoldSide side) {
        super(new JPanel(new BorderLayout()));
        component.setOpaque(false);
        // Any side other than RIGHT puts the content on the west edge.
        component.add(content.getComponent(), side == FoldSide.RIGHT ? BorderLayout.EAST : BorderLayout.WEST);
        follow(revealed, on -> {
            // Only an explicit true shows the content; false or null hides it.
            content.getComponent().setVisible(Boolean.TRUE.equals(on));
            // Revalidating lets the layout take the content's new visibility into account.
            component.revalidate();
        });
    }

    /** Whether the part shows. */
    public BindableValue getRevealed() {
        return revealed;
    }
}
