package unnamed;

/**
 * The algorithm descriptor type of the "float_library" type library.
 */
public final class AlgorithmDescriptor extends LibraryType {
   public static final AlgorithmDescriptor INSTANCE = new AlgorithmDescriptor();

   private AlgorithmDescriptor() {
   }
}
