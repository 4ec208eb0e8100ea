package unnamed;

/**
 * The widget of a selection in a list of slots.
 */
public abstract class SlotListSelection extends ChannelSelectionRoot {
   protected SlotListSelection(ChannelSelectionKind owner) {
      super(owner);
   }
}
