package unnamed;

/**
 * The mixer send atom of the "float_common_atoms" plugin.
 */
public final class MixerSendAtom extends Atom {
   public static final MixerSendAtom INSTANCE = new MixerSendAtom();

   private MixerSendAtom() {
   }
}
