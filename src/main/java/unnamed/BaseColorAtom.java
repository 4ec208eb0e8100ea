package unnamed;

/**
 * The base color atom of the "float_common_atoms" plugin.
 */
public final class BaseColorAtom extends Atom {
   public static final BaseColorAtom INSTANCE = new BaseColorAtom();

   private BaseColorAtom() {
   }
}
