package unnamed;

/**
 * A point as a lane sees it.
 */
public interface LaneEvent extends TimedItem {
}
