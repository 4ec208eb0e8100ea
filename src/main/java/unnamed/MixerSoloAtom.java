package unnamed;

/**
 * The mixer solo atom of the "float_common_atoms" plugin.
 */
public final class MixerSoloAtom extends Atom {
   public static final MixerSoloAtom INSTANCE = new MixerSoloAtom();

   private MixerSoloAtom() {
   }
}
