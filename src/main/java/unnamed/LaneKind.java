package unnamed;

/**
 * What the points of a clip stand for: notes, or the markers of a marker lane.
 */
public enum LaneKind {
   NOTES,
   MARKERS
}
