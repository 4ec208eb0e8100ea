package unnamed;

/**
 * The mixer rms atom of the "float_common_atoms" plugin.
 */
public final class MixerRmsAtom extends Atom {
   public static final MixerRmsAtom INSTANCE = new MixerRmsAtom();

   private MixerRmsAtom() {
   }
}
