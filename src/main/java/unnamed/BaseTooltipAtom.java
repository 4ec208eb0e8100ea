package unnamed;

/**
 * The base tooltip atom of the "float_common_atoms" plugin.
 */
public final class BaseTooltipAtom extends Atom {
   public static final BaseTooltipAtom INSTANCE = new BaseTooltipAtom();

   private BaseTooltipAtom() {
   }
}
