package unnamed;

/**
 * The clip loop length atom of the "float_common_atoms" plugin.
 */
public final class ClipLoopLengthAtom extends Atom {
   public static final ClipLoopLengthAtom INSTANCE = new ClipLoopLengthAtom();

   private ClipLoopLengthAtom() {
   }
}
