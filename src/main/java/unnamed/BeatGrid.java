package unnamed;

/**
 * The beat grid of a document's timeline.
 */
public class BeatGrid {
    private final fy size = new fy(0.25);

    /** The size of one grid step. */
    public fy dvk() {
        return size;
    }
}
