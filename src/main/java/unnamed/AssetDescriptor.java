package unnamed;

/**
 * The asset descriptor type of the "float_library" type library.
 */
public final class AssetDescriptor extends LibraryType {
   public static final AssetDescriptor INSTANCE = new AssetDescriptor();

   private AssetDescriptor() {
   }
}
