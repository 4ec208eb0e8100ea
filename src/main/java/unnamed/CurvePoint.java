package unnamed;

/**
 * A point of a curve: its value, curve type and tension.
 */
public interface CurvePoint extends SortKey {
   double getValue();

   CurveType getCurveType();

   void setCurveType(CurveType curveType);

   boolean isDiscontinuity();

   double getTension();

   void setTension(double tension);
}
