package unnamed;

import com.drarovan.ramona.core.BindableValue;

/**
 * Yields one of two things, each a value or a constant: the first while its condition is off,
 * the second while it is on.
 */
public class ConditionalValue extends BindableValue {
    private final BindableValue condition;
    private final Object whenOff;
    private final Object whenOn;

    public ConditionalValue(BindableValue condition, Object whenOff, Object whenOn) {
        super(sources(condition, whenOff, whenOn));
        this.condition = condition;
        this.whenOff = whenOff;
        this.whenOn = whenOn;
        refresh();
    }

    private static BindableValue[] sources(Object... values) {
        return java.util.Arrays.stream(values).filter(BindableValue.class::isInstance).toArray(BindableValue[]::new);
    }

    @Override
    protected Object compute() {
        final Object chosen = condition.isOn() ? whenOn : whenOff;
        return chosen instanceof BindableValue value ? value.get() : chosen;
    }
}
