package unnamed;

/**
 * The split input format descriptor list type of the "float_library" type library.
 */
public final class SplitInputFormatDescriptorList extends LibraryType {
   public static final SplitInputFormatDescriptorList INSTANCE = new SplitInputFormatDescriptorList();

   private SplitInputFormatDescriptorList() {
   }
}
