package unnamed;

import com.drarovan.ramona.core.BindableValue;

/**
 * A whole number that never changes.
 */
public class ConstantIntegerValue extends BindableValue {
    public ConstantIntegerValue(int value) {
        super(null, null, value);
    }
}
