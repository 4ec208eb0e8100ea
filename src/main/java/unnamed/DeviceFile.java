package unnamed;

/**
 * The device file type of the "float_library" type library.
 */
public final class DeviceFile extends LibraryType {
   public static final DeviceFile INSTANCE = new DeviceFile();

   private DeviceFile() {
   }
}
