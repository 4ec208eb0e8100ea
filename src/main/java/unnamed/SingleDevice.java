package unnamed;

import com.drarovan.flt.device.DeviceId;
import com.drarovan.flt.document.core.master.device.ModuleGrid;
import java.util.List;

/**
 * A device that can be loaded: its id, display name, vendor, the location it comes from, its kind,
 * the names of its slots, and its grid of modules.
 */
public class SingleDevice extends Device {
   private final DeviceId id;
   private final String vendor;
   private final String location;
   private final DeviceType deviceType;
   private final List<String> slotNames;
   private final ModuleGrid moduleGrid = new ModuleGrid();

   public SingleDevice(DeviceId id, String name, String vendor, String location) {
      this(id, name, vendor, location, DeviceType.DEFAULT, List.of());
   }

   public SingleDevice(DeviceId id, String name, String vendor, String location, DeviceType deviceType, List<String> slotNames) {
      super(name);
      this.id = id;
      this.vendor = vendor;
      this.location = location;
      this.deviceType = deviceType;
      this.slotNames = List.copyOf(slotNames);
   }

   public DeviceId getId() {
      return id;
   }

   public String getVendor() {
      return vendor;
   }

   public String getLocation() {
      return location;
   }

   @Override
   public DeviceType getDeviceType() {
      return deviceType;
   }

   public List<String> getSlotNames() {
      return slotNames;
   }

   public ModuleGrid getModuleGrid() {
      return moduleGrid;
   }

   /**
    * A new device of this kind, as a chain holds it.
    */
   public SingleDevice createInstance() {
      return new SingleDevice(id, getName(), vendor, location, deviceType, slotNames);
   }
}
