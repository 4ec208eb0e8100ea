/*
 * Static helpers over a tree of device containers and single devices. They pick a sort strategy
 * for a sort mode, detach a device and prune any ancestors it leaves empty, and find a single
 * device by id depth-first.
 */
package unnamed;

import com.drarovan.flt.device.DeviceId;

final class DeviceTreeUtil {

   public static SortStrategy forSortMode(final SortMode sortMode) {
      final SortStrategy strategy;
      switch (sortMode) {
         case VENDOR:
            strategy = Device.VENDOR_SORT;
            break;
         case LOCATION:
            strategy = LocationSort.INSTANCE;
            break;
         // Any mode other than vendor or location throws instead of falling back to a default
         // sort.
         default:
            throw new IllegalStateException("Unknown device sort mode " + sortMode.getLabel());
      }
      return strategy;
   }

   public static void removeFromParent(final Device device) {
      final DeviceContainer deviceContainer = device.getContainer();
      if (deviceContainer != null) {
         deviceContainer.remove(device);
         device.setContainer(null);
         // Remove containers that became empty as well
         if (deviceContainer.size() == 0) {
            // Recursion moves upward, so a chain of containers that each held only the next one is
            // detached level by level.
            removeFromParent(deviceContainer);
         }
      }
   }

   /**
    * Returns the first match in depth-first child order, or null if nothing in the subtree
    * matches.
    */
   public static SingleDevice findDevice(final Device device, final DeviceId deviceId) {
      if (device instanceof SingleDevice) {
         final SingleDevice singleDevice = (SingleDevice)device;
         if (deviceId.matches(singleDevice.getId())) {
            return singleDevice;
         }
      }
      else {
         if (!(device instanceof DeviceContainer)) {
            return null;
         }
         final DeviceContainer deviceContainer = (DeviceContainer)device;
         for (final Device child : deviceContainer.getChildren()) {
            final SingleDevice found = findDevice(child, deviceId);
            if (found != null) {
               return found;
            }
         }
      }
      return null;
   }
}
