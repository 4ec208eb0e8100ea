package unnamed;

/**
 * The multi platform lookup descriptor type of the "float_library" type library.
 */
public final class MultiPlatformLookupDescriptor extends LibraryType {
   public static final MultiPlatformLookupDescriptor INSTANCE = new MultiPlatformLookupDescriptor();

   private MultiPlatformLookupDescriptor() {
   }
}
