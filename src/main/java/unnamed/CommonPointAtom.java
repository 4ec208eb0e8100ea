package unnamed;

/**
 * The common point atom of the "float_common_atoms" plugin.
 */
public final class CommonPointAtom extends Atom {
   public static final CommonPointAtom INSTANCE = new CommonPointAtom();

   private CommonPointAtom() {
   }
}
