package unnamed;

/**
 * The split input format list type of the "float_library" type library.
 */
public final class SplitInputFormatList extends LibraryType {
   public static final SplitInputFormatList INSTANCE = new SplitInputFormatList();

   private SplitInputFormatList() {
   }
}
