package unnamed;

/**
 * The value reference of a parameter that swings either way from an origin, such as a pan.
 */
public class OriginClip extends NumericClip {
   private final double origin;

   public OriginClip(double origin) {
      super(origin);
      this.origin = origin;
   }

   public double getOrigin() {
      return origin;
   }
}
