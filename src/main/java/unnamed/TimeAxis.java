package unnamed;

/**
 * The horizontal axis of a timeline: which time is at its left edge (its scroll offset) and how
 * many pixels a beat spans.
 */
public class TimeAxis implements TimeMapping {
    private double scrollOffset;
    private final double pixelsPerBeat;

    public TimeAxis(double pixelsPerBeat) {
        this.pixelsPerBeat = pixelsPerBeat;
    }

    /** The axis maps times itself. */
    public TimeAxis getTransform() {
        return this;
    }

    /** The time that many ticks after the offset. */
    public double toTime(long ticks, double offset) {
        return offset + ticks / (double) GridSettings.PPQ;
    }

    public double getScrollOffset() {
        return scrollOffset;
    }

    public void setScrollOffset(double time) {
        scrollOffset = Math.max(0.0, time);
    }

    public double getPixelsPerBeat() {
        return pixelsPerBeat;
    }

    public double toX(double time) {
        return (time - scrollOffset) * pixelsPerBeat;
    }

    public double timeAt(double x) {
        return scrollOffset + x / pixelsPerBeat;
    }

    @Override
    public double toTime(double position) {
        return timeAt(position);
    }

    @Override
    public double toPosition(double time) {
        return toX(time);
    }
}
