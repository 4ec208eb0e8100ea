package unnamed;

/**
 * The common version atom of the "float_common_atoms" plugin.
 */
public final class CommonVersionAtom extends Atom {
   public static final CommonVersionAtom INSTANCE = new CommonVersionAtom();

   private CommonVersionAtom() {
   }
}
