package unnamed;

/**
 * The clip loop atom of the "float_common_atoms" plugin.
 */
public final class ClipLoopAtom extends Atom {
   public static final ClipLoopAtom INSTANCE = new ClipLoopAtom();

   private ClipLoopAtom() {
   }
}
