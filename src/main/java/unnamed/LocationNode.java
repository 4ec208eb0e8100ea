package unnamed;

/**
 * A location's node in the location column; the folders found in it go below it.
 */
public class LocationNode extends DeviceContainer {
   private final LocationItem location;

   public LocationNode(String name, LocationItem location) {
      super(name);
      this.location = location;
   }

   public LocationItem getLocation() {
      return location;
   }
}
