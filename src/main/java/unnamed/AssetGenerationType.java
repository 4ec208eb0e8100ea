package unnamed;

/**
 * The asset generation type type of the "float_library" type library.
 */
public final class AssetGenerationType extends LibraryType {
   public static final AssetGenerationType INSTANCE = new AssetGenerationType();

   private AssetGenerationType() {
   }
}
