package unnamed;

/**
 * The base visible atom of the "float_common_atoms" plugin.
 */
public final class BaseVisibleAtom extends Atom {
   public static final BaseVisibleAtom INSTANCE = new BaseVisibleAtom();

   private BaseVisibleAtom() {
   }
}
