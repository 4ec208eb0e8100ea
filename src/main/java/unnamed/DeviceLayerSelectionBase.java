package unnamed;

/**
 * The widget of a selection of layers of a device.
 */
public abstract class DeviceLayerSelectionBase extends ChannelSelectionRoot {
   public static final ShortcutContext layerContext = new ShortcutContext("layer_selection", SelectionWidget.selectionContext);

   protected DeviceLayerSelectionBase(ChannelSelectionKind owner) {
      super(owner);
   }

   @Override
   public ShortcutContext getShortcutContext() {
      return layerContext;
   }
}
