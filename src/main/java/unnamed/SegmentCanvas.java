package unnamed;

/**
 * A surface a lane's segments are drawn on.
 */
public interface SegmentCanvas {
}
