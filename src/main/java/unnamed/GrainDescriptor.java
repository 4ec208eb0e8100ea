package unnamed;

/**
 * The grain descriptor type of the "float_library" type library.
 */
public final class GrainDescriptor extends LibraryType {
   public static final GrainDescriptor INSTANCE = new GrainDescriptor();

   private GrainDescriptor() {
   }
}
