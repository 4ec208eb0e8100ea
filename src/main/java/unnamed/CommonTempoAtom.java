package unnamed;

/**
 * The common tempo atom of the "float_common_atoms" plugin.
 */
public final class CommonTempoAtom extends Atom {
   public static final CommonTempoAtom INSTANCE = new CommonTempoAtom();

   private CommonTempoAtom() {
   }
}
