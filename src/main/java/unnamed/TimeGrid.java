package unnamed;

/**
 * A grid of times a step apart.
 */
public class TimeGrid {
   private final double step;

   public TimeGrid(double step) {
      this.step = step;
   }

   /**
    * The grid time nearest to the time.
    */
   public double snap(double time) {
      return Math.round(time / step) * step;
   }
}
