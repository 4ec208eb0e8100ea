package unnamed;

import com.drarovan.ramona.core.ApplicationContext;

/**
 * How playback treats lanes.
 */
public final class PlaybackSettings {
   private static final PlaybackSettings APPLIED_OFFSETS = new PlaybackSettings();

   private PlaybackSettings() {
   }

   public static PlaybackSettings forContext(ApplicationContext context) {
      return APPLIED_OFFSETS;
   }

   /**
    * Lane offsets are always applied in this program.
    */
   public boolean ignoresOffset() {
      return false;
   }
}
