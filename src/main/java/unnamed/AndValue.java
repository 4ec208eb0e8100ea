/*
 * Gives whether both values hold Boolean.TRUE; a null or non-Boolean value counts as off, because
 * isOn compares with Boolean.TRUE.
 */
package unnamed;

import com.drarovan.ramona.core.BindableValue;

/**
 * On while both of its values are on.
 */
public class AndValue extends BooleanValue {
    private final BindableValue first;
    private final BindableValue second;

    public AndValue(BindableValue first, BindableValue second) {
        super(first, second);
        this.first = first;
        this.second = second;
        // First computation, made here because compute reads fields assigned only after super.
        refresh();
    }

    @Override
    protected Object compute() {
        return first.isOn() && second.isOn();
    }
}
