package unnamed;

/**
 * The device storage descriptor type of the "float_library" type library.
 */
public final class DeviceStorageDescriptor extends LibraryType {
   public static final DeviceStorageDescriptor INSTANCE = new DeviceStorageDescriptor();

   private DeviceStorageDescriptor() {
   }
}
