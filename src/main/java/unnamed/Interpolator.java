package unnamed;

/**
 * Value helpers for dragged points: values are normalized to 0..1.
 */
public final class Interpolator {
   private Interpolator() {
   }

   public static double clamp(double value, double min, double max) {
      return Math.clamp(value, min, max);
   }

   public static double normalize(double value) {
      return clamp(value, 0.0, 1.0);
   }
}
