package unnamed;

/**
 * The common gain atom of the "float_common_atoms" plugin.
 */
public final class CommonGainAtom extends Atom {
   public static final CommonGainAtom INSTANCE = new CommonGainAtom();

   private CommonGainAtom() {
   }
}
