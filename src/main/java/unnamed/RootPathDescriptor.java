package unnamed;

/**
 * The root path descriptor type of the "float_library" type library.
 */
public final class RootPathDescriptor extends LibraryType {
   public static final RootPathDescriptor INSTANCE = new RootPathDescriptor();

   private RootPathDescriptor() {
   }
}
