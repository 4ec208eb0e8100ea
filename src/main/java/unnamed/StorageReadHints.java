package unnamed;

/**
 * The storage read hints type of the "float_library" type library.
 */
public final class StorageReadHints extends LibraryType {
   public static final StorageReadHints INSTANCE = new StorageReadHints();

   private StorageReadHints() {
   }
}
