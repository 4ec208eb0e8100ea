package unnamed;

/**
 * The asset text source type of the "float_library" type library.
 */
public final class AssetTextSource extends LibraryType {
   public static final AssetTextSource INSTANCE = new AssetTextSource();

   private AssetTextSource() {
   }
}
