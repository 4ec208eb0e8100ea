package unnamed;

/**
 * The common path atom of the "float_common_atoms" plugin.
 */
public final class CommonPathAtom extends Atom {
   public static final CommonPathAtom INSTANCE = new CommonPathAtom();

   private CommonPathAtom() {
   }
}
