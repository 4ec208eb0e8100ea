package unnamed;

/**
 * A lane of the timeline.
 */
public interface Lane {
}
