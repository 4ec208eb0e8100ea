package unnamed;

/**
 * The split input format descriptor type of the "float_library" type library.
 */
public final class SplitInputFormatDescriptor extends LibraryType {
   public static final SplitInputFormatDescriptor INSTANCE = new SplitInputFormatDescriptor();

   private SplitInputFormatDescriptor() {
   }
}
