package unnamed;

import com.drarovan.ramona.core.lBQ;

/**
 * Where the loop starts and ends, in beats.
 */
public class LoopRange {
    private final lBQ start;
    private final lBQ end;

    public LoopRange(Object owner) {
        start = new lBQ("loop_start", owner, 0.0);
        end = new lBQ("loop_end", owner, 16.0);
    }

    public lBQ Ktv() {
        return start;
    }

    public lBQ Coi() {
        return end;
    }
}
