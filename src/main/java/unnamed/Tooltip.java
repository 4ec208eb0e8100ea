package unnamed;

import com.drarovan.ramona.core.lBQ;

/**
 * A tooltip text that a widget's tooltip can be bound to.
 */
public class Tooltip extends lBQ {
    public Tooltip(String text) {
        super("tooltip", null, text);
    }
}
