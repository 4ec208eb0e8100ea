package unnamed;

/**
 * The base state atom of the "float_common_atoms" plugin.
 */
public final class BaseStateAtom extends Atom {
   public static final BaseStateAtom INSTANCE = new BaseStateAtom();

   private BaseStateAtom() {
   }
}
