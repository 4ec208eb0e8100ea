package unnamed;

/**
 * The mixer mute atom of the "float_common_atoms" plugin.
 */
public final class MixerMuteAtom extends Atom {
   public static final MixerMuteAtom INSTANCE = new MixerMuteAtom();

   private MixerMuteAtom() {
   }
}
