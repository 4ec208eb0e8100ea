package unnamed;

/**
 * Whether the transport's groove is applied.
 */
public class GrooveState {
    private final Fbf on;

    public GrooveState(Object owner) {
        on = new Fbf("groove", owner);
    }

    public Fbf UNj() {
        return on;
    }
}
