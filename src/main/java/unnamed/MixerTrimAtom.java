package unnamed;

/**
 * The mixer trim atom of the "float_common_atoms" plugin.
 */
public final class MixerTrimAtom extends Atom {
   public static final MixerTrimAtom INSTANCE = new MixerTrimAtom();

   private MixerTrimAtom() {
   }
}
