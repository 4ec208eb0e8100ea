package unnamed;

/**
 * The extension mode type of the "float_library" type library.
 */
public final class ExtensionMode extends LibraryType {
   public static final ExtensionMode INSTANCE = new ExtensionMode();

   private ExtensionMode() {
   }
}
