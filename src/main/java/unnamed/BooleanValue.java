package unnamed;

import com.drarovan.ramona.core.BindableValue;

/**
 * A bindable on/off value, as the preferences and the transport hold them.
 */
public class BooleanValue extends BindableValue {
    public BooleanValue(String key, Object owner, boolean on) {
        super(key, owner, on);
    }

    protected BooleanValue(BindableValue... sources) {
        super(sources);
    }

    /** True while this value and the other are both on. */
    public BooleanValue andAlso(BindableValue other) {
        return new AndValue(this, other);
    }
}
