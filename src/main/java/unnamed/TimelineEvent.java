package unnamed;

/**
 * A point as a clip timeline sees it.
 */
public interface TimelineEvent extends LaneEvent {
}
