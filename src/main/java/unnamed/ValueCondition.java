/*
 * Holds a boolean that is on while a test of a bindable value returns true. A null or false test
 * result counts as off.
 */
package unnamed;

import com.drarovan.ramona.core.BindableValue;
import java.util.function.Function;

/**
 * On while a test of its value passes.
 */
public class ValueCondition extends BooleanValue {
    private final BindableValue value;
    private final Function test;

    public <T> ValueCondition(BindableValue value, Function<T, Boolean> test) {
        super(value);
        this.value = value;
        this.test = test;
        // Called only after both fields are assigned, because compute reads them.
        refresh();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected Object compute() {
        return Boolean.TRUE.equals(test.apply(value.get()));
    }
}
