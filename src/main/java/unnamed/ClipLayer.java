package unnamed;

/**
 * A row of a track's view: the target it draws (a lane), where its time starts, and its id.
 */
public class ClipLayer implements TrackModel, PainterConfig, Options {
    private final Object target;
    private final double offset;

    public ClipLayer(Object target, double offset) {
        this.target = target;
        this.offset = offset;
    }

    @Override
    public Object getTarget() {
        return target;
    }

    public double getOffset(Object view) {
        return offset;
    }

    @Override
    public double getOffsetOf(Object painter) {
        return getOffset(painter);
    }

    /** The row is known by its target. */
    public Object getParams() {
        return target;
    }

    @Override
    public Object getLaneId() {
        return getParams();
    }
}
