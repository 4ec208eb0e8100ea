package unnamed;

/**
 * The unconstrained file read hints type of the "float_library" type library.
 */
public final class UnconstrainedFileReadHints extends LibraryType {
   public static final UnconstrainedFileReadHints INSTANCE = new UnconstrainedFileReadHints();

   private UnconstrainedFileReadHints() {
   }
}
