package unnamed;

import com.drarovan.ramona.core.BindableValue;

/**
 * A value a view sets, which others can follow.
 */
public class SettableValue extends BindableValue {
    public SettableValue(Object value) {
        super(null, null, value);
    }
}
