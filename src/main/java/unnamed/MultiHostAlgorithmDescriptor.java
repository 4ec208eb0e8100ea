package unnamed;

/**
 * The multi host algorithm descriptor type of the "float_library" type library.
 */
public final class MultiHostAlgorithmDescriptor extends LibraryType {
   public static final MultiHostAlgorithmDescriptor INSTANCE = new MultiHostAlgorithmDescriptor();

   private MultiHostAlgorithmDescriptor() {
   }
}
