package unnamed;

import java.util.List;

/**
 * Binary search over points in time order.
 */
public final class EventSearch {
   /** The time and value that stand for a missing neighbour before a point. */
   public static final double LOWER_BOUND = Double.NEGATIVE_INFINITY;
   /** The time that stands for a missing neighbour after a point. */
   public static final double UPPER_BOUND = Double.POSITIVE_INFINITY;

   /** The bounds of every position, as the painters name them. */
   public static final double MIN_POSITION = LOWER_BOUND;
   public static final double MAX_POSITION = UPPER_BOUND;
   public static final double rangeStart = LOWER_BOUND;
   public static final double rangeEnd = UPPER_BOUND;

   private EventSearch() {
   }

   /**
    * Returns the index of the first (or, when first is false, the last) point at the time, or, when
    * no point is there, the bitwise complement of the index where one would go.
    */
   public static int search(List<? extends SortKey> events, double time, boolean first) {
      int index = bound(events, time, true);
      if (index == events.size() || events.get(index).getTime() != time) {
         return ~index;
      }

      return first ? index : bound(events, time, false) - 1;
   }

   /**
    * Returns the index of the first point at or after the time (lower) or after it (not lower).
    */
   static int bound(List<? extends SortKey> events, double time, boolean lower) {
      int low = 0;
      int high = events.size();

      while (low < high) {
         int middle = (low + high) >>> 1;
         double t = events.get(middle).getTime();
         if (t < time || !lower && t == time) {
            low = middle + 1;
         } else {
            high = middle;
         }
      }

      return low;
   }

   public static int insertionPoint(int searchResult) {
      return ~searchResult;
   }

   /**
    * A time as a time of the content: from the content's start, inside it, rounded to a grid of
    * that many ticks a beat (none for 0).
    */
   public static double locate(double time, ContentSpan content, int ticksPerBeat) {
      double local = Math.clamp(time - content.getStart(), 0.0, content.getEnd() - content.getStart());
      return ticksPerBeat > 0 ? Math.rint(local * ticksPerBeat) / ticksPerBeat : local;
   }

   public static double quantize(double time, ClipData clip, int ticksPerBeat) {
      return locate(time, clip, ticksPerBeat);
   }
}
