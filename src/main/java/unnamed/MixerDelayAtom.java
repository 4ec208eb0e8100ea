package unnamed;

/**
 * The mixer delay atom of the "float_common_atoms" plugin.
 */
public final class MixerDelayAtom extends Atom {
   public static final MixerDelayAtom INSTANCE = new MixerDelayAtom();

   private MixerDelayAtom() {
   }
}
