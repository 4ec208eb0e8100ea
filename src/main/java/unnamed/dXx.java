package unnamed;

import com.drarovan.base.geom.Jkg;
import com.drarovan.ramona.core.lBQ;
import java.awt.BorderLayout;
import javax.swing.JPanel;

/**
 * A part that folds away towards one side and comes back.
 */
public class dXx extends dve {
    private final AQw revealed = new AQw("revealed", this, true);

    public static dXx cfM(dve content, Jkg side) {
        return new dXx(content, side);
    }

    private dXx(dve content, Jkg side) {
        super(new JPanel(new BorderLayout()));
        component.setOpaque(false);
        component.add(content.getComponent(), side == Jkg.RIGHT ? BorderLayout.EAST : BorderLayout.WEST);
        follow(revealed, on -> {
            content.getComponent().setVisible(Boolean.TRUE.equals(on));
            component.revalidate();
        });
    }

    /** Whether the part shows. */
    public lBQ d3() {
        return revealed;
    }
}
