package unnamed;

/**
 * The asset location type of the "float_library" type library.
 */
public final class AssetLocation extends LibraryType {
   public static final AssetLocation INSTANCE = new AssetLocation();

   private AssetLocation() {
   }
}
