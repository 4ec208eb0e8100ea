package unnamed;

/**
 * The host type of the "float_library" type library.
 */
public final class Host extends LibraryType {
   public static final Host INSTANCE = new Host();

   private Host() {
   }
}
