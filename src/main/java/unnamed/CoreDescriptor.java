package unnamed;

/**
 * The core descriptor type of the "float_library" type library.
 */
public final class CoreDescriptor extends LibraryType {
   public static final CoreDescriptor INSTANCE = new CoreDescriptor();

   private CoreDescriptor() {
   }
}
