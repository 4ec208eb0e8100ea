package unnamed;

/**
 * The store type of the "float_library" type library.
 */
public final class Store extends LibraryType {
   public static final Store INSTANCE = new Store();

   private Store() {
   }
}
