package unnamed;

/**
 * The lane a painter edits; a group stands in for it while the lane is grouped.
 */
public interface LaneTarget {
    Object getGroup();
}
