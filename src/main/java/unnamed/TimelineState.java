package unnamed;

/**
 * Where a timeline starts and where its lanes start and end, in pixels.
 */
public class TimelineState {
    private final double start;
    private final double laneStart;
    private final double laneEnd;

    public TimelineState(double start, double laneStart, double laneEnd) {
        this.start = start;
        this.laneStart = laneStart;
        this.laneEnd = laneEnd;
    }

    public double getStart() {
        return start;
    }

    public double getLaneStart() {
        return laneStart;
    }

    public double getLaneEnd() {
        return laneEnd;
    }
}
