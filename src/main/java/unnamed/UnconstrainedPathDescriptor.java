package unnamed;

/**
 * The unconstrained path descriptor type of the "float_library" type library.
 */
public final class UnconstrainedPathDescriptor extends LibraryType {
   public static final UnconstrainedPathDescriptor INSTANCE = new UnconstrainedPathDescriptor();

   private UnconstrainedPathDescriptor() {
   }
}
