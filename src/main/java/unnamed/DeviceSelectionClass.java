package unnamed;

/**
 * The class of what a device's editor selects, as a node class, an object class and a type.
 */
public class DeviceSelectionClass implements NodeClass, ObjectClass, TypeDescriptor {
   private final String name;

   public DeviceSelectionClass(String name) {
      this.name = name;
   }

   @Override
   public String getName() {
      return name;
   }
}
