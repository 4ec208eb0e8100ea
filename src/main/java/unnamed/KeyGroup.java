package unnamed;

/**
 * The key group type of the "float_library" type library.
 */
public final class KeyGroup extends LibraryType {
   public static final KeyGroup INSTANCE = new KeyGroup();

   private KeyGroup() {
   }
}
