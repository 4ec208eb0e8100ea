package unnamed;

/**
 * The base locked atom of the "float_common_atoms" plugin.
 */
public final class BaseLockedAtom extends Atom {
   public static final BaseLockedAtom INSTANCE = new BaseLockedAtom();

   private BaseLockedAtom() {
   }
}
