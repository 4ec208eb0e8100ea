package unnamed;

/**
 * The mixer peak atom of the "float_common_atoms" plugin.
 */
public final class MixerPeakAtom extends Atom {
   public static final MixerPeakAtom INSTANCE = new MixerPeakAtom();

   private MixerPeakAtom() {
   }
}
