package unnamed;

/**
 * The device descriptor ref list type of the "float_library" type library.
 */
public final class DeviceDescriptorRefList extends LibraryType {
   public static final DeviceDescriptorRefList INSTANCE = new DeviceDescriptorRefList();

   private DeviceDescriptorRefList() {
   }
}
