package unnamed;

/**
 * What a device's editor shows: one of its slots, or none.
 */
public class DeviceSelection {
   private final ObservableValue<NestedDeviceChain> selectionState = new ObservableValue<>(null);

   public void select(NestedDeviceChain chain) {
      selectionState.setValue(chain);
   }

   public ObservableValue<NestedDeviceChain> getSelectionState() {
      return selectionState;
   }
}
