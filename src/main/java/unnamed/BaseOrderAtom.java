package unnamed;

/**
 * The base order atom of the "float_common_atoms" plugin.
 */
public final class BaseOrderAtom extends Atom {
   public static final BaseOrderAtom INSTANCE = new BaseOrderAtom();

   private BaseOrderAtom() {
   }
}
