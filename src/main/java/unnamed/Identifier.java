package unnamed;

/**
 * The identifier type of the "float_library" type library.
 */
public final class Identifier extends LibraryType {
   public static final Identifier INSTANCE = new Identifier();

   private Identifier() {
   }
}
