package unnamed;

/**
 * The mixer meter atom of the "float_common_atoms" plugin.
 */
public final class MixerMeterAtom extends Atom {
   public static final MixerMeterAtom INSTANCE = new MixerMeterAtom();

   private MixerMeterAtom() {
   }
}
