package unnamed;

/**
 * Times a drag snaps to.
 */
public interface SnapTarget {
    MarkerTimes getTimes();
}
