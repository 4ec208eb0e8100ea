package unnamed;

import javax.swing.JLabel;

/**
 * A hint: a line of text over the display.
 */
public class dHK extends dve {
    private boolean wrap;

    public static dHK LzO() {
        return new dHK();
    }

    private dHK() {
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
