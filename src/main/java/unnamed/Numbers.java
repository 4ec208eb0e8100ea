package unnamed;

/**
 * Number helpers for times.
 */
public final class Numbers {
   /** The grid times are snapped onto: a millionth of a beat. */
   private static final double GRID = 1e6;

   private Numbers() {
   }

   public static double snap(double time) {
      return Math.rint(time * GRID) / GRID;
   }

   public static boolean isFinite(double value) {
      return Double.isFinite(value);
   }

   public static Double valueOf(double value) {
      return value;
   }
}
