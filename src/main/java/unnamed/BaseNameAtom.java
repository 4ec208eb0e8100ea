package unnamed;

/**
 * The base name atom of the "float_common_atoms" plugin.
 */
public final class BaseNameAtom extends Atom {
   public static final BaseNameAtom INSTANCE = new BaseNameAtom();

   private BaseNameAtom() {
   }
}
