package unnamed;

/**
 * The global device description type of the "float_library" type library.
 */
public final class GlobalDeviceDescription extends LibraryType {
   public static final GlobalDeviceDescription INSTANCE = new GlobalDeviceDescription();

   private GlobalDeviceDescription() {
   }
}
