package unnamed;

/**
 * Tells a listener which object changed and what its new value is.
 */
public class ChangeEvent {
    private final Object source;
    private final Object value;

    public ChangeEvent(Object source, Object value) {
        this.source = source;
        this.value = value;
    }

    public Object getSource() {
        return source;
    }

    /** The new value. */
    public Object getNewValue() {
        return value;
    }
}
