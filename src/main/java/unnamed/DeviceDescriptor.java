package unnamed;

/**
 * The device descriptor type of the "float_library" type library.
 */
public final class DeviceDescriptor extends LibraryType {
   public static final DeviceDescriptor INSTANCE = new DeviceDescriptor();

   private DeviceDescriptor() {
   }
}
