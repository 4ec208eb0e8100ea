package unnamed;

import com.drarovan.flt.document.core.iface.DeviceDocument;
import java.util.ArrayList;
import java.util.List;

/**
 * A device, and a node of the browser's trees: it sits in a container and counts the items found
 * under it. As a document object it shows a name that can be changed, and it has slots, of which
 * its editor shows one. INSTANCE is the device type of the "float_library" type library.
 */
public class Device implements Selectable, DeviceDocument {
   public static final LibraryType INSTANCE = new LibraryType();

   /**
    * Groups devices by their vendor.
    */
   public static final SortStrategy VENDOR_SORT = SingleDevice::getVendor;

   private final DisplaySettings displaySettings;
   private final List<NestedDeviceChain> slots = new ArrayList<>();
   private final DeviceSelection selection = new DeviceSelection();
   private DeviceContainer container;
   private int itemCount;

   public Device(String name) {
      this.displaySettings = new DisplaySettings(new DisplayName(name));
   }

   public String getName() {
      return displaySettings.getName().getText();
   }

   /**
    * Renames the device.
    */
   public void setName(String name) {
      displaySettings.setValue(new DisplayName(name));
   }

   @Override
   public DisplaySettings displaySettings() {
      return displaySettings;
   }

   public DeviceType getDeviceType() {
      return DeviceType.DEFAULT;
   }

   /**
    * The direct parameter with that id, or null.
    */
   public DeviceParameter getParameter(String id) {
      return null;
   }

   public List<Preset> getPresets() {
      return List.of();
   }

   public void addSlot(NestedDeviceChain slot) {
      slots.add(slot);
   }

   /**
    * The slot of that name, or null.
    */
   public NestedDeviceChain getSlot(String name) {
      return slots.stream().filter(slot -> slot.getName().equals(name)).findFirst().orElse(null);
   }

   public DeviceSelection getSelection() {
      return selection;
   }

   public DeviceContainer getContainer() {
      return container;
   }

   public void setContainer(DeviceContainer container) {
      this.container = container;
   }

   public DeviceContainer getParent() {
      return getContainer();
   }

   public int getItemCount() {
      return itemCount;
   }

   public void setItemCount(int itemCount) {
      this.itemCount = itemCount;
   }

   public void addItemCount(int count) {
      itemCount += count;
   }

   /**
    * The names from the root of its tree down to this node.
    */
   public List<String> getPath() {
      List<String> path = container == null ? new ArrayList<>() : container.getPath();
      path.add(getName());
      return path;
   }
}
