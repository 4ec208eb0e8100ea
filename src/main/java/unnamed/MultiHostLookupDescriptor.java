package unnamed;

/**
 * The multi host lookup descriptor type of the "float_library" type library.
 */
public final class MultiHostLookupDescriptor extends LibraryType {
   public static final MultiHostLookupDescriptor INSTANCE = new MultiHostLookupDescriptor();

   private MultiHostLookupDescriptor() {
   }
}
