package unnamed;

/**
 * A point of a lane: a time in the lane's content, which starts at the offset on screen.
 */
public record TimelinePoint(double time, double value, double offset) {
    public MappedPoint toScreen() {
        return new MappedPoint(time + offset, value);
    }

    public MappedPoint toLocal() {
        return new MappedPoint(time - offset, value);
    }
}
