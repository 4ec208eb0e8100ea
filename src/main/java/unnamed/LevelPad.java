package unnamed;

import com.drarovan.ramona.core.BindableValue;
import java.awt.Dimension;
import javax.swing.JProgressBar;

/**
 * A level pad: a small bar that shows a level from 0 to 1.
 */
public class LevelPad extends Widget {
    public static LevelPad create(boolean vertical, boolean smooth) {
        return new LevelPad(vertical);
    }

    private LevelPad(boolean vertical) {
        super(new JProgressBar(vertical ? JProgressBar.VERTICAL : JProgressBar.HORIZONTAL, 0, 1000));
    }

    /** The level it shows. */
    public void bindLevel(BindableValue level) {
        follow(level, value -> ((JProgressBar) component).setValue((int) Math.round(level.getDouble() * 1000)));
    }

    /** Its thickness. */
    public void setThickness(int pixels) {
        component.setPreferredSize(new Dimension(pixels, pixels * 2));
    }
}
