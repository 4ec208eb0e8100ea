package unnamed;

/**
 * The packed archive descriptor type of the "float_library" type library.
 */
public final class PackedArchiveDescriptor extends LibraryType {
   public static final PackedArchiveDescriptor INSTANCE = new PackedArchiveDescriptor();

   private PackedArchiveDescriptor() {
   }
}
