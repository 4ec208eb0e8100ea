package unnamed;

/**
 * The split input format result type of the "float_library" type library.
 */
public final class SplitInputFormatResult extends LibraryType {
   public static final SplitInputFormatResult INSTANCE = new SplitInputFormatResult();

   private SplitInputFormatResult() {
   }
}
