package unnamed;

/**
 * The asset type of the "float_library" type library.
 */
public final class Asset extends LibraryType {
   public static final Asset INSTANCE = new Asset();

   private Asset() {
   }
}
