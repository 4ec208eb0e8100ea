package unnamed;

/**
 * The common map atom of the "float_common_atoms" plugin.
 */
public final class CommonMapAtom extends Atom {
   public static final CommonMapAtom INSTANCE = new CommonMapAtom();

   private CommonMapAtom() {
   }
}
