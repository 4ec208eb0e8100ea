package unnamed;

/**
 * The late declarations type of the "float_library" type library.
 */
public final class LateDeclarations extends LibraryType {
   public static final LateDeclarations INSTANCE = new LateDeclarations();

   private LateDeclarations() {
   }
}
