package unnamed;

import com.drarovan.base.geom.Orientation;
import javax.swing.JPanel;
import java.awt.BorderLayout;

/**
 * The timeline of an editor: its time axis over the views of its lanes.
 */
public class TimelineRuler extends View {
    private final TimeAxis axis = new TimeAxis(40.0);

    public TimelineRuler() {
        super(new JPanel(new BorderLayout()));
    }

    /** The time axis runs horizontally; there is no vertical one. */
    public TimeAxis getAxis(Orientation orientation) {
        return orientation == Orientation.HORIZONTAL ? axis : null;
    }
}
