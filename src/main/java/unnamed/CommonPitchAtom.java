package unnamed;

/**
 * The common pitch atom of the "float_common_atoms" plugin.
 */
public final class CommonPitchAtom extends Atom {
   public static final CommonPitchAtom INSTANCE = new CommonPitchAtom();

   private CommonPitchAtom() {
   }
}
