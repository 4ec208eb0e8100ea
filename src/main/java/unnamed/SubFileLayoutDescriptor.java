package unnamed;

/**
 * The sub file layout descriptor type of the "float_library" type library.
 */
public final class SubFileLayoutDescriptor extends LibraryType {
   public static final SubFileLayoutDescriptor INSTANCE = new SubFileLayoutDescriptor();

   private SubFileLayoutDescriptor() {
   }
}
