package unnamed;

/**
 * The asset tag type of the "float_library" type library.
 */
public final class AssetTag extends LibraryType {
   public static final AssetTag INSTANCE = new AssetTag();

   private AssetTag() {
   }
}
