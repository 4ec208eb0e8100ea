package unnamed;

import javax.swing.JLabel;

/**
 * A hint: a line of text over the display.
 */
public class HintLabel extends Widget {
    private boolean wrap;

    public static HintLabel create() {
        return new HintLabel();
    }

    private HintLabel() {
        super(new JLabel("", JLabel.CENTER));
    }

    /** Whether long text breaks into lines. */
    public void setLineWrap(boolean wrap) {
        this.wrap = wrap;
    }

    /** The text. */
    public void setText(String text) {
        ((JLabel) component).setText(wrap ? "<html><center>" + text + "</center></html>" : text);
    }
}
