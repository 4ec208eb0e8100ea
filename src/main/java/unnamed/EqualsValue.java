package unnamed;

import com.drarovan.ramona.core.BindableValue;

/**
 * On while its value equals a constant.
 */
public class EqualsValue extends ValueCondition {
    public EqualsValue(BindableValue value, Object constant) {
        super(value, v -> v == constant);
    }
}
