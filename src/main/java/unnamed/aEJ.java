package unnamed;

import com.drarovan.base.geom.Dgc;
import com.drarovan.base.geom.IBe;
import com.drarovan.ramona.core.lBQ;
import java.awt.Dimension;
import javax.swing.JProgressBar;

/**
 * A meter strip: a bar that shows a level from 0 to 1, with its peak as the second value.
 */
public class aEJ extends dve {
    private final lBQ level = new lBQ("level", this, 0.0);
    private final lBQ peak = new lBQ("peak", this, 0.0);

    public static aEJ Ucl() {
        return new aEJ();
    }

    private aEJ() {
        super(new JProgressBar(0, 1000));
        final JProgressBar bar = (JProgressBar) component;
        bar.setPreferredSize(new Dimension(40, 6));
        follow(level, value -> bar.setValue((int) Math.round(level.getDouble() * 1000)));
        follow(peak, value -> bar.setString(String.format("%.0f%%", peak.getDouble() * 100)));
    }

    public void cfM(IBe direction) {
        ((JProgressBar) component).setOrientation(direction == IBe.HORIZONTAL
                ? JProgressBar.HORIZONTAL : JProgressBar.VERTICAL);
    }

    /** The side the strip keeps to. */
    public void cfM(Dgc alignment) {
        component.setAlignmentY(alignment == Dgc.BOTTOM ? 1.0f : 0.5f);
    }

    /** Listens to the level; the event's source is the level, owned by this strip. */
    public void cfM(foz listener) {
        level.addListener(listener);
    }

    /** The level, 0 to 1. */
    public lBQ emh() {
        return level;
    }

    /** The peak, 0 to 1. */
    public lBQ Scv() {
        return peak;
    }

    /** The strip's thickness as a share of its normal thickness. */
    public void hUR(double share) {
        final Dimension size = component.getPreferredSize();
        component.setPreferredSize(new Dimension(size.width, (int) Math.max(1, size.height * share)));
    }
}
