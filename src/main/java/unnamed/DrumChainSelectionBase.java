package unnamed;

/**
 * The widget of a selection of the chains of a drum device.
 */
public abstract class DrumChainSelectionBase extends ChannelSelectionRoot {
   public static final ShortcutContext drumChainContext = new ShortcutContext("drum_device_chain_selection", SelectionWidget.selectionContext);

   protected DrumChainSelectionBase(ChannelSelectionKind owner) {
      super(owner);
   }

   @Override
   public ShortcutContext getShortcutContext() {
      return drumChainContext;
   }
}
