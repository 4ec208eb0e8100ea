package unnamed;

import javax.swing.JSeparator;
import javax.swing.SwingConstants;

/**
 * A thin line between parts of a row.
 */
public class dWh extends dve {
    public static dWh cfM(long width, iok color) {
        return new dWh(width, color);
    }

    private dWh(long width, iok color) {
        super(new JSeparator(SwingConstants.VERTICAL));
        component.setForeground(color.getColor());
        component.setMaximumSize(new java.awt.Dimension((int) width + 2, Integer.MAX_VALUE));
    }
}
