package unnamed;

/**
 * Converts the ticks of an object's own time to times from its start, within its span.
 */
public class TimeConverter {
    private final double start;
    private final double end;

    public TimeConverter(double start, double end) {
        this.start = start;
        this.end = end;
    }

    public double toTime(long ticks) {
        return start + ticks / (double) GridSettings.PPQ;
    }

    public double getStartTime() {
        return start;
    }

    public double getEndTime() {
        return end;
    }
}
