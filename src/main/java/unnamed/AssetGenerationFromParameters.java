package unnamed;

/**
 * The asset generation from parameters type of the "float_library" type library.
 */
public final class AssetGenerationFromParameters extends LibraryType {
   public static final AssetGenerationFromParameters INSTANCE = new AssetGenerationFromParameters();

   private AssetGenerationFromParameters() {
   }
}
