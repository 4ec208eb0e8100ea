package unnamed;

import com.drarovan.ramona.core.BindableValue;

/**
 * The beat grid of a document's timeline.
 */
public class BeatGrid {
    private final GridStep size;

    /** A grid of sixteenths in bars of the time signature. */
    public BeatGrid(BindableValue signature) {
        size = new GridStep(0.25, signature);
    }

    /** The size of one grid step. */
    public GridStep getStep() {
        return size;
    }
}
