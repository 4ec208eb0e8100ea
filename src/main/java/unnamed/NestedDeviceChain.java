package unnamed;

import com.drarovan.flt.document.core.iface.DeviceDocument;
import com.drarovan.flt.document.core.master.device.DeviceChain;

/**
 * A slot of a device: a named chain of devices nested in it, which the device's editor selects.
 */
public class NestedDeviceChain extends DeviceSelectionNode {
   private final long id = LAST_ID.incrementAndGet();
   private final Device device;
   private final ObservableValue<String> nameValue;
   private final DeviceChain deviceChain;

   public NestedDeviceChain(Device device, String name, DeviceChain deviceChain) {
      this.device = device;
      this.nameValue = new ObservableValue<>(name);
      this.deviceChain = deviceChain;
   }

   /**
    * The document of the device that holds the slot.
    */
   public DeviceDocument getDocument() {
      return device;
   }

   public String getName() {
      return nameValue.getValue();
   }

   public Device getDevice() {
      return device;
   }

   public ObservableValue<String> getNameValue() {
      return nameValue;
   }

   public DeviceChain getDeviceChain() {
      return deviceChain;
   }

   @Override
   public long getId() {
      return id;
   }

   /**
    * The path of its device, then its name.
    */
   @Override
   public String getPath() {
      return String.join("/", device.getPath()) + "/" + getName();
   }
}
