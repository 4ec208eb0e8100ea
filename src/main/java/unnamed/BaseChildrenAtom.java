package unnamed;

/**
 * The base children atom of the "float_common_atoms" plugin.
 */
public final class BaseChildrenAtom extends Atom {
   public static final BaseChildrenAtom INSTANCE = new BaseChildrenAtom();

   private BaseChildrenAtom() {
   }
}
