package unnamed;

/**
 * A row of a track's view: the target it draws (a lane), where its time starts, and its id.
 */
public class ClipLayer implements TrackModel, PainterConfig, Options, LaneMapper {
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

    @Override
    public double getOffset(Object view) {
        return offset;
    }

    @Override
    public double getOffsetOf(Object painter) {
        return getOffset(painter);
    }

    /** The row's options: the row itself, by which it is known. */
    public Options getParams() {
        return this;
    }

    @Override
    public Object getLaneId() {
        return getParams();
    }
}
