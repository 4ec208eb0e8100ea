package unnamed;

/**
 * The common set atom of the "float_common_atoms" plugin.
 */
public final class CommonSetAtom extends Atom {
   public static final CommonSetAtom INSTANCE = new CommonSetAtom();

   private CommonSetAtom() {
   }
}
