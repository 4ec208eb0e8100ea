package unnamed;

import com.drarovan.ramona.core.lBQ;
import java.util.function.Function;

/**
 * On while a test of its value passes.
 */
public class TME extends AQw {
    private final lBQ value;
    private final Function test;

    public <T> TME(lBQ value, Function<T, Boolean> test) {
        super(value);
        this.value = value;
        this.test = test;
        refresh();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected Object compute() {
        return Boolean.TRUE.equals(test.apply(value.get()));
    }
}
