package unnamed;

/**
 * The shortcut context of the overviews.
 */
public final class OverviewContexts {
   public static final ShortcutContext overviewContext = new ShortcutContext("overview");

   private OverviewContexts() {
   }
}
