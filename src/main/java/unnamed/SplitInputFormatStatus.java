package unnamed;

/**
 * The split input format status type of the "float_library" type library.
 */
public final class SplitInputFormatStatus extends LibraryType {
   public static final SplitInputFormatStatus INSTANCE = new SplitInputFormatStatus();

   private SplitInputFormatStatus() {
   }
}
