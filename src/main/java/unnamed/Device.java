package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A device, and a node of the browser's trees: it sits in a container and counts the items found
 * under it. INSTANCE is the device type of the "float_library" type library.
 */
public class Device implements Selectable {
   public static final LibraryType INSTANCE = new LibraryType();

   /**
    * Groups devices by their vendor.
    */
   public static final SortStrategy VENDOR_SORT = SingleDevice::getVendor;

   private final String name;
   private DeviceContainer container;
   private int itemCount;

   public Device(String name) {
      this.name = name;
   }

   public String getName() {
      return name;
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
      path.add(name);
      return path;
   }
}
