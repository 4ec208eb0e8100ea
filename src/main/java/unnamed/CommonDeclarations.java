package unnamed;

/**
 * The common declarations type of the "float_library" type library.
 */
public final class CommonDeclarations extends LibraryType {
   public static final CommonDeclarations INSTANCE = new CommonDeclarations();

   private CommonDeclarations() {
   }
}
