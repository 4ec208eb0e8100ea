package unnamed;

/**
 * The widget of a selection of channels, lanes, slots or layers.
 */
public abstract class ChannelSelectionRoot extends SelectionWidget {
   protected ChannelSelectionRoot(ChannelSelectionKind owner) {
      super(owner);
   }
}
