package unnamed;

/**
 * The asset info descriptor type of the "float_library" type library.
 */
public final class AssetInfoDescriptor extends LibraryType {
   public static final AssetInfoDescriptor INSTANCE = new AssetInfoDescriptor();

   private AssetInfoDescriptor() {
   }
}
