package unnamed;

/**
 * The relative file layout descriptor type of the "float_library" type library.
 */
public final class RelativeFileLayoutDescriptor extends LibraryType {
   public static final RelativeFileLayoutDescriptor INSTANCE = new RelativeFileLayoutDescriptor();

   private RelativeFileLayoutDescriptor() {
   }
}
