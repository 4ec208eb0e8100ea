package unnamed;

/**
 * The value reference that creates and reads points.
 */
public interface EventTag {
   Event createPoint(double time, double value, CurveType curveType, double tension);
}
