package unnamed;

/**
 * The misc history atom of the "float_common_atoms" plugin.
 */
public final class MiscHistoryAtom extends Atom {
   public static final MiscHistoryAtom INSTANCE = new MiscHistoryAtom();

   private MiscHistoryAtom() {
   }
}
