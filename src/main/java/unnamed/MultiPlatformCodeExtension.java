package unnamed;

/**
 * The multi platform code extension type of the "float_library" type library.
 */
public final class MultiPlatformCodeExtension extends LibraryType {
   public static final MultiPlatformCodeExtension INSTANCE = new MultiPlatformCodeExtension();

   private MultiPlatformCodeExtension() {
   }
}
