package unnamed;

/**
 * The base tag atom of the "float_common_atoms" plugin.
 */
public final class BaseTagAtom extends Atom {
   public static final BaseTagAtom INSTANCE = new BaseTagAtom();

   private BaseTagAtom() {
   }
}
