package unnamed;

/**
 * A span of time on a lane.
 */
public interface Segment {
}
