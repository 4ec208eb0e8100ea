package unnamed;

/**
 * A lane whose events are painted: the painter of its model, how its times map to pixels, and the
 * units of its times.
 */
public class LaneContext {
    private final LanePainterBase source;
    private final TimeMapping mapping;
    private final boolean reversed;
    private final TimeUnits units;

    public LaneContext(LanePainterBase source, TimeMapping mapping, boolean reversed, TimeUnits units) {
        this.source = source;
        this.mapping = mapping;
        this.reversed = reversed;
        this.units = units;
    }

    public LanePainterBase getSource() {
        return source;
    }

    public TimeMapping getTimeMapping() {
        return mapping;
    }

    public boolean isReversed() {
        return reversed;
    }

    public TimeUnits getUnits() {
        return units;
    }
}
