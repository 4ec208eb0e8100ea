package unnamed;

/**
 * The storage container type of the "float_library" type library.
 */
public final class StorageContainer extends LibraryType {
   public static final StorageContainer INSTANCE = new StorageContainer();

   private StorageContainer() {
   }
}
