package unnamed;

/**
 * The misc theme atom of the "float_common_atoms" plugin.
 */
public final class MiscThemeAtom extends Atom {
   public static final MiscThemeAtom INSTANCE = new MiscThemeAtom();

   private MiscThemeAtom() {
   }
}
