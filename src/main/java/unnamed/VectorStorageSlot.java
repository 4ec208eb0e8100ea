package unnamed;

/**
 * The vector storage slot type of the "float_library" type library.
 */
public final class VectorStorageSlot extends LibraryType {
   public static final VectorStorageSlot INSTANCE = new VectorStorageSlot();

   private VectorStorageSlot() {
   }
}
