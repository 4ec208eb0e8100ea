package unnamed;

/**
 * The application descriptor type of the "float_library" type library.
 */
public final class ApplicationDescriptor extends LibraryType {
   public static final ApplicationDescriptor INSTANCE = new ApplicationDescriptor();

   private ApplicationDescriptor() {
   }
}
