package unnamed;

/**
 * Shared indexes of a timeline.
 */
public final class TimelineConstants {
   /** The index of the point a timeline starts from. */
   public static final int DEFAULT_EVENT = 0;

   private TimelineConstants() {
   }
}
