package unnamed;

/**
 * The settings of a track's timeline: what it selects. Selecting the track is the default.
 */
public class TrackSettings {
   private final TimelineTarget target;

   public TrackSettings(TimelineTarget target) {
      this.target = target;
   }

   public TimelineTarget getTarget() {
      return target;
   }

   /**
    * Whether the settings differ from the defaults.
    */
   public boolean hasChanges() {
      return !target.isTrack();
   }
}
