package unnamed;

/**
 * The device storage type of the "float_library" type library.
 */
public final class DeviceStorage extends LibraryType {
   public static final DeviceStorage INSTANCE = new DeviceStorage();

   private DeviceStorage() {
   }
}
