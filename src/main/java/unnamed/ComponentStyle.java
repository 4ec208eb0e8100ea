package unnamed;

import javax.swing.JComponent;

/**
 * A button style.
 */
public interface ComponentStyle {
    void apply(JComponent component);
}
