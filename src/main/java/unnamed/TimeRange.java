package unnamed;

/**
 * A span of time from a start over a length.
 */
public class TimeRange implements TimeInterval {
   private final double start;
   private final double length;

   public TimeRange(double start, double length) {
      this.start = start;
      this.length = length;
   }

   public double getStart() {
      return start;
   }

   public double getLength() {
      return length;
   }

   public double getDuration() {
      return getLength();
   }
}
