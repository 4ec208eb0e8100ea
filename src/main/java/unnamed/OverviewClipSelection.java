package unnamed;

/**
 * The widget of a selection of clips in an overview.
 */
public abstract class OverviewClipSelection extends EventSelectionWidget {
   public static final ShortcutContext clipContext = new ShortcutContext("clip_selection", EventSelectionWidget.eventContext);

   protected OverviewClipSelection(EventSelectionKind owner) {
      super(owner);
   }

   @Override
   public ShortcutContext getShortcutContext() {
      return clipContext;
   }
}
