package unnamed;

import com.drarovan.base.geom.Dgc;
import javax.swing.JLabel;
import javax.swing.SwingConstants;

/**
 * A text label.
 */
public class dut extends dve {
    public static dut eLY(String text) {
        return new dut(text);
    }

    private dut(String text) {
        super(new JLabel(text));
    }

    /** The label's style, by name. */
    public void LaE(String style) {
        new elA(style).apply(component);
    }

    public void cfM(Dgc alignment) {
        ((JLabel) component).setHorizontalAlignment(alignment == Dgc.CENTER || alignment == Dgc.BOTTOM
                ? SwingConstants.CENTER : SwingConstants.RIGHT);
    }
}
