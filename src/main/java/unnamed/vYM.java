package unnamed;

import com.drarovan.ramona.core.lBQ;

/**
 * On while its value is off.
 */
public class vYM extends AQw {
    private final lBQ value;

    public vYM(lBQ value) {
        super(value);
        this.value = value;
        refresh();
    }

    @Override
    protected Object compute() {
        return !value.isOn();
    }
}
