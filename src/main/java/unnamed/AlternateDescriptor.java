package unnamed;

/**
 * The alternate descriptor type of the "float_library" type library.
 */
public final class AlternateDescriptor extends LibraryType {
   public static final AlternateDescriptor INSTANCE = new AlternateDescriptor();

   private AlternateDescriptor() {
   }
}
