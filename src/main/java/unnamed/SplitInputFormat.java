package unnamed;

/**
 * The split input format type of the "float_library" type library.
 */
public final class SplitInputFormat extends LibraryType {
   public static final SplitInputFormat INSTANCE = new SplitInputFormat();

   private SplitInputFormat() {
   }
}
