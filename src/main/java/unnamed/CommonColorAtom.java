package unnamed;

/**
 * The common color atom of the "float_common_atoms" plugin.
 */
public final class CommonColorAtom extends Atom {
   public static final CommonColorAtom INSTANCE = new CommonColorAtom();

   private CommonColorAtom() {
   }
}
