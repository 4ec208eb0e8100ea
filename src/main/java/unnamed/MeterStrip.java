package unnamed;

import com.drarovan.base.geom.Alignment;
import com.drarovan.base.geom.StripOrientation;
import com.drarovan.ramona.core.BindableValue;
import java.awt.Dimension;
import javax.swing.JProgressBar;

/**
 * A meter strip: a bar that shows a level from 0 to 1, with its peak as the second value.
 */
public class MeterStrip extends Widget {
    private final BindableValue level = new BindableValue("level", this, 0.0);
    private final BindableValue peak = new BindableValue("peak", this, 0.0);

    public static MeterStrip create() {
        return new MeterStrip();
    }

    private MeterStrip() {
        super(new JProgressBar(0, 1000));
        final JProgressBar bar = (JProgressBar) component;
        bar.setPreferredSize(new Dimension(40, 6));
        follow(level, value -> bar.setValue((int) Math.round(level.getDouble() * 1000)));
        follow(peak, value -> bar.setString(String.format("%.0f%%", peak.getDouble() * 100)));
    }

    public void setOrientation(StripOrientation direction) {
        ((JProgressBar) component).setOrientation(direction == StripOrientation.HORIZONTAL
                ? JProgressBar.HORIZONTAL : JProgressBar.VERTICAL);
    }

    /** The side the strip keeps to. */
    public void setAlignment(Alignment alignment) {
        component.setAlignmentY(alignment == Alignment.BOTTOM ? 1.0f : 0.5f);
    }

    /** Listens to the level; the event's source is the level, owned by this strip. */
    public void addLevelListener(EventHandler listener) {
        level.addListener(listener);
    }

    /** The level, 0 to 1. */
    public BindableValue getLevel() {
        return level;
    }

    /** The peak, 0 to 1. */
    public BindableValue getPeak() {
        return peak;
    }

    /** The strip's thickness as a share of its normal thickness. */
    public void setThickness(double share) {
        final Dimension size = component.getPreferredSize();
        component.setPreferredSize(new Dimension(size.width, (int) Math.max(1, size.height * share)));
    }
}
