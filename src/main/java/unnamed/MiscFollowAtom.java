package unnamed;

/**
 * The misc follow atom of the "float_common_atoms" plugin.
 */
public final class MiscFollowAtom extends Atom {
   public static final MiscFollowAtom INSTANCE = new MiscFollowAtom();

   private MiscFollowAtom() {
   }
}
