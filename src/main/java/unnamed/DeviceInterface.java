package unnamed;

/**
 * The device interface type of the "float_library" type library.
 */
public final class DeviceInterface extends LibraryType {
   public static final DeviceInterface INSTANCE = new DeviceInterface();

   private DeviceInterface() {
   }
}
