package unnamed;

/**
 * The base parent atom of the "float_common_atoms" plugin.
 */
public final class BaseParentAtom extends Atom {
   public static final BaseParentAtom INSTANCE = new BaseParentAtom();

   private BaseParentAtom() {
   }
}
