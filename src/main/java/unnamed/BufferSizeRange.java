package unnamed;

/**
 * The buffer size range type of the "float_library" type library.
 */
public final class BufferSizeRange extends LibraryType {
   public static final BufferSizeRange INSTANCE = new BufferSizeRange();

   private BufferSizeRange() {
   }
}
