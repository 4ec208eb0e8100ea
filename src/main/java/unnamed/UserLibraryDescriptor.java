package unnamed;

/**
 * The user library descriptor type of the "float_library" type library.
 */
public final class UserLibraryDescriptor extends LibraryType {
   public static final UserLibraryDescriptor INSTANCE = new UserLibraryDescriptor();

   private UserLibraryDescriptor() {
   }
}
