package unnamed;

/**
 * The relative path descriptor list type of the "float_library" type library.
 */
public final class RelativePathDescriptorList extends LibraryType {
   public static final RelativePathDescriptorList INSTANCE = new RelativePathDescriptorList();

   private RelativePathDescriptorList() {
   }
}
