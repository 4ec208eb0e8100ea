package unnamed;

/**
 * The transport's loop: on or off, and its range.
 */
public class TransportLoop {
    private final BooleanValue on;
    private final LoopRange range;

    public TransportLoop(Object owner) {
        on = new BooleanValue("loop", owner, false);
        range = new LoopRange(owner);
    }

    public BooleanValue getEnabled() {
        return on;
    }

    public LoopRange getRange() {
        return range;
    }
}
