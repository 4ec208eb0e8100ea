package unnamed;

import com.drarovan.ramona.core.lBQ;

/**
 * On while both of its values are on.
 */
public class uYA extends AQw {
    private final lBQ first;
    private final lBQ second;

    public uYA(lBQ first, lBQ second) {
        super(first, second);
        this.first = first;
        this.second = second;
        refresh();
    }

    @Override
    protected Object compute() {
        return first.isOn() && second.isOn();
    }
}
