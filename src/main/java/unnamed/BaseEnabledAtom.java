package unnamed;

/**
 * The base enabled atom of the "float_common_atoms" plugin.
 */
public final class BaseEnabledAtom extends Atom {
   public static final BaseEnabledAtom INSTANCE = new BaseEnabledAtom();

   private BaseEnabledAtom() {
   }
}
