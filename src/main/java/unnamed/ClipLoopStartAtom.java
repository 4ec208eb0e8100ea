package unnamed;

/**
 * The clip loop start atom of the "float_common_atoms" plugin.
 */
public final class ClipLoopStartAtom extends Atom {
   public static final ClipLoopStartAtom INSTANCE = new ClipLoopStartAtom();

   private ClipLoopStartAtom() {
   }
}
