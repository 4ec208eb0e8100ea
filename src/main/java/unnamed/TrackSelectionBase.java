package unnamed;

/**
 * The widget of a selection of tracks, which are channels.
 */
public abstract class TrackSelectionBase extends ChannelSelection {
   public static final ShortcutContext trackContext = new ShortcutContext("track_selection", ChannelSelection.selectionType);

   protected TrackSelectionBase(ChannelSelectionKind owner) {
      super(owner);
   }

   @Override
   public ShortcutContext getShortcutContext() {
      return trackContext;
   }
}
