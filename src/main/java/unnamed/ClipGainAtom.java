package unnamed;

/**
 * The clip gain atom of the "float_common_atoms" plugin.
 */
public final class ClipGainAtom extends Atom {
   public static final ClipGainAtom INSTANCE = new ClipGainAtom();

   private ClipGainAtom() {
   }
}
