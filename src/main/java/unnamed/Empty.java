package unnamed;

import javax.swing.JPanel;

/**
 * A widget that shows nothing.
 */
public class Empty extends Widget {
    private Empty() {
        super(new JPanel());
    }

    public static Empty create() {
        return new Empty();
    }
}
