package unnamed;

/**
 * The common list atom of the "float_common_atoms" plugin.
 */
public final class CommonListAtom extends Atom {
   public static final CommonListAtom INSTANCE = new CommonListAtom();

   private CommonListAtom() {
   }
}
