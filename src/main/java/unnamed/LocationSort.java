package unnamed;

/**
 * The location column's root and category groups, which hold location nodes; and, as INSTANCE,
 * the sort that groups devices by the location they come from.
 */
public class LocationSort extends DeviceContainer implements ColumnView, SortStrategy, LocationLookup {
   public static final LocationSort INSTANCE = new LocationSort("Locations");

   public LocationSort(String name) {
      super(name);
   }

   @Override
   public String groupOf(SingleDevice device) {
      return device.getLocation();
   }

   /**
    * The node of the location, searched depth first; null if the location has none here.
    */
   public Device lookup(LocationItem location) {
      return lookup(this, location);
   }

   private static Device lookup(DeviceContainer container, LocationItem location) {
      for (Device child : container.getChildren()) {
         if (child instanceof LocationNode node && node.getLocation() == location) {
            return node;
         }

         if (child instanceof LocationSort group) {
            Device found = lookup(group, location);
            if (found != null) {
               return found;
            }
         }
      }

      return null;
   }

   @Override
   public Device getNode(LocationItem location) {
      return lookup(location);
   }
}
