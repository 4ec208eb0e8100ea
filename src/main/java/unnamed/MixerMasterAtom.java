package unnamed;

/**
 * The mixer master atom of the "float_common_atoms" plugin.
 */
public final class MixerMasterAtom extends Atom {
   public static final MixerMasterAtom INSTANCE = new MixerMasterAtom();

   private MixerMasterAtom() {
   }
}
