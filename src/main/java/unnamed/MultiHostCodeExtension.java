package unnamed;

/**
 * The multi host code extension type of the "float_library" type library.
 */
public final class MultiHostCodeExtension extends LibraryType {
   public static final MultiHostCodeExtension INSTANCE = new MultiHostCodeExtension();

   private MultiHostCodeExtension() {
   }
}
