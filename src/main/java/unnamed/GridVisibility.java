package unnamed;

/**
 * Whether the beat grid shows, together with whether the time grid shows.
 */
public class GridVisibility extends BooleanValue {
    private final BooleanValue timeGrid = new BooleanValue("time_grid_visible", this, false);

    public GridVisibility() {
        super("beat_grid_visible", null, true);
    }

    public BooleanValue getTimeGridVisibility() {
        return timeGrid;
    }
}
