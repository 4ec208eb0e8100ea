package unnamed;

/**
 * A document's timeline settings.
 */
public class GridSettings {
    private final BeatGrid grid = new BeatGrid();

    public BeatGrid FzB() {
        return grid;
    }
}
