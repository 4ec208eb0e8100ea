package unnamed;

/**
 * The supported input format descriptor type of the "float_library" type library.
 */
public final class SupportedInputFormatDescriptor extends LibraryType {
   public static final SupportedInputFormatDescriptor INSTANCE = new SupportedInputFormatDescriptor();

   private SupportedInputFormatDescriptor() {
   }
}
