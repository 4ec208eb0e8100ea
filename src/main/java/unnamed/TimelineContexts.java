package unnamed;

/**
 * The shortcut context of the timelines.
 */
public final class TimelineContexts {
   public static final ShortcutContext timelineContext = new ShortcutContext("timeline");

   private TimelineContexts() {
   }
}
