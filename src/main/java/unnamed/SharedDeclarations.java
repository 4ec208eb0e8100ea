package unnamed;

/**
 * The shared declarations type of the "float_library" type library.
 */
public final class SharedDeclarations extends LibraryType {
   public static final SharedDeclarations INSTANCE = new SharedDeclarations();

   private SharedDeclarations() {
   }
}
