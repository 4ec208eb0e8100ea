package unnamed;

/**
 * The file kind type of the "float_library" type library.
 */
public final class FileKind extends LibraryType {
   public static final FileKind INSTANCE = new FileKind();

   private FileKind() {
   }
}
