package unnamed;

/**
 * A position in time on the timeline.
 */
public interface TimePosition {
}
