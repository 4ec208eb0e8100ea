/*
 * Holds the loop's start and end as two bindable values made for the given owner, starting at 0
 * and 16 beats.
 */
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

    public BindableValue getStart() {
        return start;
    }

    public BindableValue getEnd() {
        return end;
    }
}
