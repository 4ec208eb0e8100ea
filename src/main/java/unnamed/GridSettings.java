package unnamed;

import com.drarovan.flt.widget.core.timeline.TimelineGridActions;
import com.drarovan.ramona.core.BindableValue;

/**
 * A document's timeline settings: its beat grid, which grids show, and how times snap.
 */
public class GridSettings {
    /** Ticks per beat, the finest time a snapped time lands on. */
    public static final long PPQ = 960L;
    /** How near, in pixels, a time must be to a grid line or an object to snap to it. */
    private static final double SNAP_PIXELS = 6.0;
    /** The adaptive grid doubles its step until it is at least this many pixels wide. */
    private static final double MIN_STEP_PIXELS = 8.0;

    private final BeatGrid grid;
    private final GridVisibility visibility = new GridVisibility();
    private final BooleanValue adaptive = new BooleanValue("adaptive_grid", this, true);
    private final BooleanValue snapping = new BooleanValue("snapping", this, true);
    private final BooleanValue objectSnapping = new BooleanValue("object_snapping", this, true);
    private final BooleanValue absoluteSnapping = new BooleanValue("absolute_grid_snapping", this, true);
    private final BooleanValue relativeSnapping = new BooleanValue("relative_grid_snapping", this, false);
    private GridSubdivision subdivision = GridSubdivision.STRAIGHT;

    /** Settings whose beat grid divides bars of the time signature. */
    public GridSettings(BindableValue signature) {
        grid = new BeatGrid(signature);
    }

    public BeatGrid getBeatGrid() {
        return grid;
    }

    public GridVisibility getBeatGridVisibility() {
        return visibility;
    }

    public BooleanValue getAdaptiveGrid() {
        return adaptive;
    }

    public BooleanValue getSnapping() {
        return snapping;
    }

    public BooleanValue getObjectSnapping() {
        return objectSnapping;
    }

    public BooleanValue getAbsoluteGridSnapping() {
        return absoluteSnapping;
    }

    public BooleanValue getRelativeGridSnapping() {
        return relativeSnapping;
    }

    public GridSubdivision getSubdivision() {
        return subdivision;
    }

    public void setSubdivision(GridSubdivision subdivision) {
        this.subdivision = subdivision;
    }

    /** The grid size times the factor, kept between a 256th and a half note. */
    public void scaleGridSize(double factor) {
        grid.getStep().setBeats(Math.clamp(grid.getStep().getBeats() * factor, GridValue.TWO_HUNDRED_FIFTY_SIXTH.getBeats(), GridValue.HALFS.getBeats()));
    }

    /** The subdivision that many places on, round. */
    public void stepSubdivision(int places) {
        final GridSubdivision[] all = GridSubdivision.values();
        subdivision = all[Math.floorMod(subdivision.ordinal() + places, all.length)];
    }

    /**
     * The grid step at the zoom, before subdivision: the grid size, which the adaptive grid doubles
     * until it is wide enough to see.
     */
    public double getStep(double pixelsPerBeat) {
        double step = grid.getStep().getBeats();
        while (adaptive.isOn() && step * pixelsPerBeat < MIN_STEP_PIXELS) {
            step *= 2.0;
        }
        return step;
    }

    /**
     * Where a time dragged from a start lands. With snapping on it goes to an object time within
     * reach (object snapping), else to a grid line within reach (absolute snapping) or to a whole
     * number of grid steps from the start (relative snapping).
     */
    public double snap(double time, double from, double pixelsPerBeat, double[] objects) {
        if (!snapping.isOn()) {
            return time;
        }
        final double reach = SNAP_PIXELS / pixelsPerBeat;
        if (objectSnapping.isOn()) {
            for (double object : objects) {
                if (Math.abs(object - time) <= reach) {
                    return object;
                }
            }
        }
        final double step = getStep(pixelsPerBeat);
        if (absoluteSnapping.isOn()) {
            return TimelineGridActions.snapTimeToGrid(time, PPQ, step, reach, subdivision.getMultiplier());
        }
        if (relativeSnapping.isOn()) {
            return from + TimelineGridActions.snapTimeToGrid(time - from, PPQ, step, reach, subdivision.getMultiplier());
        }
        return time;
    }
}
