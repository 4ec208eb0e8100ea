package unnamed;

import com.drarovan.ramona.core.lBQ;

/**
 * On while any of its values is on.
 */
public class sMY extends AQw {
    private final lBQ[] values;

    public sMY(lBQ... values) {
        super(values);
        this.values = values;
        refresh();
    }

    @Override
    protected Object compute() {
        for (lBQ value : values) {
            if (value.isOn()) {
                return true;
            }
        }
        return false;
    }
}
