package unnamed;

/**
 * The supported input format list type of the "float_library" type library.
 */
public final class SupportedInputFormatList extends LibraryType {
   public static final SupportedInputFormatList INSTANCE = new SupportedInputFormatList();

   private SupportedInputFormatList() {
   }
}
