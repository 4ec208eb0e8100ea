package unnamed;

/**
 * The uniform archive descriptor type of the "float_library" type library.
 */
public final class UniformArchiveDescriptor extends LibraryType {
   public static final UniformArchiveDescriptor INSTANCE = new UniformArchiveDescriptor();

   private UniformArchiveDescriptor() {
   }
}
