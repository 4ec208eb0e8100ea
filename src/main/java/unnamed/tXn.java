package unnamed;

/**
 * The transport's loop: on or off, and its range.
 */
public class tXn {
    private final AQw on;
    private final LoopRange range;

    public tXn(Object owner) {
        on = new AQw("loop", owner, false);
        range = new LoopRange(owner);
    }

    public AQw LaE() {
        return on;
    }

    public LoopRange tp2() {
        return range;
    }
}
