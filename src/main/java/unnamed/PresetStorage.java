package unnamed;

/**
 * The preset storage type of the "float_library" type library.
 */
public final class PresetStorage extends LibraryType {
   public static final PresetStorage INSTANCE = new PresetStorage();

   private PresetStorage() {
   }
}
