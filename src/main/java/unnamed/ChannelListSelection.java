package unnamed;

/**
 * The widget of a selection in a list of channels.
 */
public abstract class ChannelListSelection extends ChannelSelectionRoot {
   protected ChannelListSelection(ChannelSelectionKind owner) {
      super(owner);
   }
}
