package unnamed;

import com.drarovan.ramona.core.lBQ;

/**
 * The beat grid of a document's timeline.
 */
public class BeatGrid {
    private final fy size;

    /** A grid of sixteenths in bars of the time signature. */
    public BeatGrid(lBQ signature) {
        size = new fy(0.25, signature);
    }

    /** The size of one grid step. */
    public fy dvk() {
        return size;
    }
}
