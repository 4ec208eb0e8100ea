package unnamed;

/**
 * The key modifier type of the "float_library" type library.
 */
public final class KeyModifier extends LibraryType {
   public static final KeyModifier INSTANCE = new KeyModifier();

   private KeyModifier() {
   }
}
