package unnamed;

/**
 * The misc tempo atom of the "float_common_atoms" plugin.
 */
public final class MiscTempoAtom extends Atom {
   public static final MiscTempoAtom INSTANCE = new MiscTempoAtom();

   private MiscTempoAtom() {
   }
}
