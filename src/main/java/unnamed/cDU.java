package unnamed;

import com.drarovan.ramona.core.lBQ;
import javax.swing.JLabel;

/**
 * A small label that shows a value as text.
 */
public class cDU extends dve {
    private final lBQ text = new lBQ("text", this, null);

    public static cDU ifN() {
        return new cDU();
    }

    private cDU() {
        super(new JLabel());
        follow(text, value -> ((JLabel) component).setText(value == null ? "" : value.toString()));
    }

    /** The style, by name. */
    public void cfM(String style) {
        new elA(style).apply(component);
    }

    public void cfM(ejt color) {
        component.setForeground(color.getColor());
    }

    /** The shown value. */
    public lBQ MYI() {
        return text;
    }
}
