package unnamed;

import com.drarovan.ramona.core.BindableValue;

/**
 * A tooltip text that a widget's tooltip can be bound to.
 */
public class Tooltip extends BindableValue {
    public Tooltip(String text) {
        super("tooltip", null, text);
    }
}
