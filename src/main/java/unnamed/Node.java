package unnamed;

import javax.swing.JComponent;

/**
 * A widget as the settings panels name it: something shown through one Swing component.
 */
public interface Node extends Element {
    JComponent getComponent();
}
