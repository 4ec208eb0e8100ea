package unnamed;

/**
 * The archive format type of the "float_library" type library.
 */
public final class ArchiveFormat extends LibraryType {
   public static final ArchiveFormat INSTANCE = new ArchiveFormat();

   private ArchiveFormat() {
   }
}
