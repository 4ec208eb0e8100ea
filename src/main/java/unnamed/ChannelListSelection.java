package unnamed;

/**
 * The widget of a selection in a list of channels: a channel selection, whose menu shows the
 * selected channel's header.
 */
public abstract class ChannelListSelection extends ChannelSelection {
   protected ChannelListSelection(ChannelSelectionKind owner) {
      super(owner);
   }
}
