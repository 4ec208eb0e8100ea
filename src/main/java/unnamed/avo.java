package unnamed;

import com.drarovan.ramona.core.lBQ;
import java.awt.Dimension;
import javax.swing.JProgressBar;

/**
 * A level pad: a small bar that shows a level from 0 to 1.
 */
public class avo extends dve {
    public static avo cfM(boolean vertical, boolean smooth) {
        return new avo(vertical);
    }

    private avo(boolean vertical) {
        super(new JProgressBar(vertical ? JProgressBar.VERTICAL : JProgressBar.HORIZONTAL, 0, 1000));
    }

    /** The level it shows. */
    public void cfM(lBQ level) {
        follow(level, value -> ((JProgressBar) component).setValue((int) Math.round(level.getDouble() * 1000)));
    }

    /** Its thickness. */
    public void FzB(int pixels) {
        component.setPreferredSize(new Dimension(pixels, pixels * 2));
    }
}
