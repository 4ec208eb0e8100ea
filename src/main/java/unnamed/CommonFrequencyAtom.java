package unnamed;

/**
 * The common frequency atom of the "float_common_atoms" plugin.
 */
public final class CommonFrequencyAtom extends Atom {
   public static final CommonFrequencyAtom INSTANCE = new CommonFrequencyAtom();

   private CommonFrequencyAtom() {
   }
}
