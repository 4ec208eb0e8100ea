package unnamed;

/**
 * Whether the beat grid shows, together with whether the time grid shows.
 */
public class GridVisibility extends AQw {
    private final AQw timeGrid = new AQw("time_grid_visible", this, false);

    public GridVisibility() {
        super("beat_grid_visible", null, true);
    }

    public AQw getTimeGridVisibility() {
        return timeGrid;
    }
}
