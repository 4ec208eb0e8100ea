package unnamed;

/**
 * The code extension type of the "float_library" type library.
 */
public final class CodeExtension extends LibraryType {
   public static final CodeExtension INSTANCE = new CodeExtension();

   private CodeExtension() {
   }
}
