package unnamed;

/**
 * The common text atom of the "float_common_atoms" plugin.
 */
public final class CommonTextAtom extends Atom {
   public static final CommonTextAtom INSTANCE = new CommonTextAtom();

   private CommonTextAtom() {
   }
}
