package unnamed;

/**
 * A point that carries a weight as its value.
 */
public class Note extends Event {
   public Note(double time, double value, CurveType curveType, double tension) {
      super(time, value, curveType, tension);
   }

   public void setValue(double value) {
      setValue(value, null);
   }
}
