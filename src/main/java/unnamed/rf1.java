package unnamed;

import com.drarovan.ramona.core.lBQ;

/**
 * Yields one of two things, each a value or a constant: the first while its condition is off,
 * the second while it is on.
 */
public class rf1 extends lBQ {
    private final lBQ condition;
    private final Object whenOff;
    private final Object whenOn;

    public rf1(lBQ condition, Object whenOff, Object whenOn) {
        super(sources(condition, whenOff, whenOn));
        this.condition = condition;
        this.whenOff = whenOff;
        this.whenOn = whenOn;
        refresh();
    }

    private static lBQ[] sources(Object... values) {
        return java.util.Arrays.stream(values).filter(lBQ.class::isInstance).toArray(lBQ[]::new);
    }

    @Override
    protected Object compute() {
        final Object chosen = condition.isOn() ? whenOn : whenOff;
        return chosen instanceof lBQ value ? value.get() : chosen;
    }
}
