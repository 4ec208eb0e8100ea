package unnamed;

/**
 * The device orientation type of the "float_library" type library.
 */
public final class DeviceOrientation extends LibraryType {
   public static final DeviceOrientation INSTANCE = new DeviceOrientation();

   private DeviceOrientation() {
   }
}
