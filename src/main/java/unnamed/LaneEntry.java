package unnamed;

/**
 * The row a lane is drawn in.
 */
public interface LaneEntry {
}
