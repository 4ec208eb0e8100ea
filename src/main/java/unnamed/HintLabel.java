package unnamed;

import javax.swing.JLabel;

/**
 * A hint: a line of text over the display.
 */
public class HintLabel extends Widget {
    private boolean wrap;

    public static HintLabel LzO() {
        return new HintLabel();
    }

    private HintLabel() {
        super(new JLabel("", JLabel.CENTER));
    }

    /** Whether long text breaks into lines. */
    public void MRY(boolean wrap) {
        this.wrap = wrap;
    }

    /** The text. */
    public void z3I(String text) {
        ((JLabel) component).setText(wrap ? "<html><center>" + text + "</center></html>" : text);
    }
}
