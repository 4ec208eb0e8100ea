package unnamed;

/**
 * The supported input format type of the "float_library" type library.
 */
public final class SupportedInputFormat extends LibraryType {
   public static final SupportedInputFormat INSTANCE = new SupportedInputFormat();

   private SupportedInputFormat() {
   }
}
