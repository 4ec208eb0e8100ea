package unnamed;

/**
 * A lane of a timeline.
 */
public interface LaneModel {
}
