package unnamed;

/**
 * The base index atom of the "float_common_atoms" plugin.
 */
public final class BaseIndexAtom extends Atom {
   public static final BaseIndexAtom INSTANCE = new BaseIndexAtom();

   private BaseIndexAtom() {
   }
}
