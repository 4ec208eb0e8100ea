package unnamed;

/**
 * The considerations type of the "float_library" type library.
 */
public final class Considerations extends LibraryType {
   public static final Considerations INSTANCE = new Considerations();

   private Considerations() {
   }
}
