package unnamed;

/**
 * The device descriptor ref list ref type of the "float_library" type library.
 */
public final class DeviceDescriptorRefListRef extends LibraryType {
   public static final DeviceDescriptorRefListRef INSTANCE = new DeviceDescriptorRefListRef();

   private DeviceDescriptorRefListRef() {
   }
}
