package unnamed;

/**
 * The relative path descriptor type of the "float_library" type library.
 */
public final class RelativePathDescriptor extends LibraryType {
   public static final RelativePathDescriptor INSTANCE = new RelativePathDescriptor();

   private RelativePathDescriptor() {
   }
}
