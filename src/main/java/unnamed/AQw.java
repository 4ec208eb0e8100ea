package unnamed;

import com.drarovan.ramona.core.lBQ;

/**
 * A bindable on/off value, as the preferences and the transport hold them.
 */
public class AQw extends lBQ {
    public AQw(String key, Object owner, boolean on) {
        super(key, owner, on);
    }

    protected AQw(lBQ... sources) {
        super(sources);
    }

    /** True while this value and the other are both on. */
    public AQw MRY(lBQ other) {
        return new uYA(this, other);
    }
}
