package unnamed;

/**
 * An event that drawing creates: at a time on a track, over a duration.
 */
public class EventCreation {
   private final double time;
   private final double trackIndex;
   private final double duration;

   public EventCreation(double time, double trackIndex, double duration) {
      this.time = time;
      this.trackIndex = trackIndex;
      this.duration = duration;
   }

   public double getTime() {
      return time;
   }

   public double getTrackIndex() {
      return trackIndex;
   }

   public double getDuration() {
      return duration;
   }
}
