package unnamed;

/**
 * How the value runs from a point to the next one: a straight (or tensioned) ramp, or a held step.
 */
public enum CurveType {
   LINEAR,
   HOLD
}
