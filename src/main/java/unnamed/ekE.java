package unnamed;

import javax.swing.JComponent;

/**
 * A button style.
 */
public interface ekE {
    void apply(JComponent component);
}
