package unnamed;

/**
 * The multi platform algorithm descriptor type of the "float_library" type library.
 */
public final class MultiPlatformAlgorithmDescriptor extends LibraryType {
   public static final MultiPlatformAlgorithmDescriptor INSTANCE = new MultiPlatformAlgorithmDescriptor();

   private MultiPlatformAlgorithmDescriptor() {
   }
}
