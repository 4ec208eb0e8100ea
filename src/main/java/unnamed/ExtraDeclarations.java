package unnamed;

/**
 * The extra declarations type of the "float_library" type library.
 */
public final class ExtraDeclarations extends LibraryType {
   public static final ExtraDeclarations INSTANCE = new ExtraDeclarations();

   private ExtraDeclarations() {
   }
}
