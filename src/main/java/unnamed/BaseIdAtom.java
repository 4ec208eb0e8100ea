package unnamed;

/**
 * The base id atom of the "float_common_atoms" plugin.
 */
public final class BaseIdAtom extends Atom {
   public static final BaseIdAtom INSTANCE = new BaseIdAtom();

   private BaseIdAtom() {
   }
}
