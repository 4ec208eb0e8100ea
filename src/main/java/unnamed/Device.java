package unnamed;

/**
 * A device. INSTANCE is the device type of the "float_library" type library.
 */
public class Device {
   public static final LibraryType INSTANCE = new LibraryType();
}
