package unnamed;

/**
 * The base icon atom of the "float_common_atoms" plugin.
 */
public final class BaseIconAtom extends Atom {
   public static final BaseIconAtom INSTANCE = new BaseIconAtom();

   private BaseIconAtom() {
   }
}
