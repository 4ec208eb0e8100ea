package unnamed;

/**
 * The clip shuffle atom of the "float_common_atoms" plugin.
 */
public final class ClipShuffleAtom extends Atom {
   public static final ClipShuffleAtom INSTANCE = new ClipShuffleAtom();

   private ClipShuffleAtom() {
   }
}
