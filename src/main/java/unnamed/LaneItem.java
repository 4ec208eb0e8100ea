package unnamed;

/**
 * A point as the note rescaler sees it.
 */
public interface LaneItem extends SortKey {
}
