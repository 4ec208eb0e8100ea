package unnamed;

import com.drarovan.ramona.core.BindableValue;

/**
 * On while its value is off.
 */
public class NotValue extends ValueCondition {
    public NotValue(BindableValue value) {
        super(value, on -> !Boolean.TRUE.equals(on));
    }
}
