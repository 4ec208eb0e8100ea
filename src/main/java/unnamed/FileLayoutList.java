package unnamed;

/**
 * The file layout list type of the "float_library" type library.
 */
public final class FileLayoutList extends LibraryType {
   public static final FileLayoutList INSTANCE = new FileLayoutList();

   private FileLayoutList() {
   }
}
