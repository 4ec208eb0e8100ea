package unnamed;

/**
 * The vector storage slot assignment type of the "float_library" type library.
 */
public final class VectorStorageSlotAssignment extends LibraryType {
   public static final VectorStorageSlotAssignment INSTANCE = new VectorStorageSlotAssignment();

   private VectorStorageSlotAssignment() {
   }
}
