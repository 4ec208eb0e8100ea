package unnamed;

import com.drarovan.ramona.core.BindableValue;

/**
 * Where the loop starts and ends, in beats.
 */
public class LoopRange {
    private final BindableValue start;
    private final BindableValue end;

    public LoopRange(Object owner) {
        start = new BindableValue("loop_start", owner, 0.0);
        end = new BindableValue("loop_end", owner, 16.0);
    }

    public BindableValue Ktv() {
        return start;
    }

    public BindableValue Coi() {
        return end;
    }
}
