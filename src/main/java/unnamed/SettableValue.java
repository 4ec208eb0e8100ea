package unnamed;

import com.drarovan.ramona.core.lBQ;

/**
 * A value a view sets, which others can follow.
 */
public class SettableValue extends lBQ {
    public SettableValue(Object value) {
        super(null, null, value);
    }
}
