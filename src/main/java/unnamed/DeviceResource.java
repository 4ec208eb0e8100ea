package unnamed;

/**
 * The resource a device plays from, known by its name.
 */
public class DeviceResource {
   private final String name;

   public DeviceResource(String name) {
      this.name = name;
   }

   public String getName() {
      return name;
   }
}
