package unnamed;

/**
 * The widget of a selection of lanes, whose context menu may offer items for their channel.
 */
public abstract class LaneSelectionBase extends ChannelSelectionRoot {
   public static final ShortcutContext laneContext = new ShortcutContext("lane_selection", SelectionWidget.selectionContext);

   protected LaneSelectionBase(ChannelSelectionKind owner) {
      super(owner);
   }

   @Override
   public ShortcutContext getShortcutContext() {
      return laneContext;
   }

   /**
    * Adds the items for the channel of the lanes; none unless a widget has its own.
    */
   protected void addChannelItems(ContextMenu menu, Channel channel) {
   }
}
