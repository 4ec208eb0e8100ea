package unnamed;

/**
 * The mixer cue atom of the "float_common_atoms" plugin.
 */
public final class MixerCueAtom extends Atom {
   public static final MixerCueAtom INSTANCE = new MixerCueAtom();

   private MixerCueAtom() {
   }
}
