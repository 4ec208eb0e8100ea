/*
 * A boolean value derived from several bindable values: it is on when at least one of them is on,
 * and off when none is.
 */
package unnamed;

import com.drarovan.ramona.core.BindableValue;

/**
 * On while any of its values is on.
 */
public class OrValue extends BooleanValue {
    private final BindableValue[] values;

    public OrValue(BindableValue... values) {
        super(values);
        this.values = values;
        // Runs only after the array is stored, because compute reads it.
        refresh();
    }

    @Override
    protected Object compute() {
        for (BindableValue value : values) {
            if (value.isOn()) {
                return true;
            }
        }
        return false;
    }
}
