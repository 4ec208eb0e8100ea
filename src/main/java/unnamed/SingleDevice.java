package unnamed;

import com.drarovan.flt.device.DeviceId;
import com.drarovan.flt.document.core.master.device.ModuleGrid;

/**
 * A device that can be loaded: its id, display name, vendor, the location it comes from, and its
 * grid of modules.
 */
public class SingleDevice extends Device {
   private final DeviceId id;
   private final String vendor;
   private final String location;
   private final ModuleGrid moduleGrid = new ModuleGrid();

   public SingleDevice(DeviceId id, String name, String vendor, String location) {
      super(name);
      this.id = id;
      this.vendor = vendor;
      this.location = location;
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

   public ModuleGrid getModuleGrid() {
      return moduleGrid;
   }

   /**
    * A new device of this kind, as a chain holds it.
    */
   public SingleDevice createInstance() {
      return new SingleDevice(id, getName(), vendor, location);
   }
}
