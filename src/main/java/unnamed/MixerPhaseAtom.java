package unnamed;

/**
 * The mixer phase atom of the "float_common_atoms" plugin.
 */
public final class MixerPhaseAtom extends Atom {
   public static final MixerPhaseAtom INSTANCE = new MixerPhaseAtom();

   private MixerPhaseAtom() {
   }
}
