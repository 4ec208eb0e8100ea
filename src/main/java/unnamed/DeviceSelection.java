package unnamed;

/**
 * What a device's editor shows: one of its slots, or none. The slot shown is the selection's node,
 * of the class of slots.
 */
public class DeviceSelection extends AbstractDeviceSelection {
   private static final DeviceSelectionClass SLOTS = new DeviceSelectionClass("Slot");

   private final ObservableValue<NestedDeviceChain> selectionState = new ObservableValue<>(null);

   public void select(NestedDeviceChain chain) {
      selectionState.setValue(chain);
   }

   public ObservableValue<NestedDeviceChain> getSelectionState() {
      return selectionState;
   }

   @Override
   public DeviceSelectionNode getDeviceSelection() {
      return selectionState.getValue();
   }

   @Override
   public DeviceSelectionClass getSelectionModel() {
      return SLOTS;
   }
}
