/*
 * A bindable value whose compute passes the source value's current contents through the stored
 * function.
 */
package unnamed;

import com.drarovan.ramona.core.BindableValue;
import java.util.function.Function;

/**
 * Its value mapped through a function.
 */
public class MappedValue extends BindableValue {
    private final BindableValue value;
    private final Function map;

    public <T, R> MappedValue(BindableValue value, Function<T, R> map) {
        super(value);
        this.value = value;
        this.map = map;
        refresh();
    }

    /**
     * The function is held raw, so its input type is not checked against the source's value when
     * the object is built.
     */
    @Override
    @SuppressWarnings("unchecked")
    protected Object compute() {
        return map.apply(value.get());
    }
}
