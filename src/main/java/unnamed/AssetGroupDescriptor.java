package unnamed;

/**
 * The asset group descriptor type of the "float_library" type library.
 */
public final class AssetGroupDescriptor extends LibraryType {
   public static final AssetGroupDescriptor INSTANCE = new AssetGroupDescriptor();

   private AssetGroupDescriptor() {
   }
}
