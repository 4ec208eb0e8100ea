package unnamed;

/**
 * The preset bundle type of the "float_library" type library.
 */
public final class PresetBundle extends LibraryType {
   public static final PresetBundle INSTANCE = new PresetBundle();

   private PresetBundle() {
   }
}
