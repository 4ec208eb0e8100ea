package unnamed;

import com.drarovan.ramona.core.lBQ;
import java.util.function.Function;

/**
 * Its value mapped through a function.
 */
public class hNY extends lBQ {
    private final lBQ value;
    private final Function map;

    public <T, R> hNY(lBQ value, Function<T, R> map) {
        super(value);
        this.value = value;
        this.map = map;
        refresh();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected Object compute() {
        return map.apply(value.get());
    }
}
