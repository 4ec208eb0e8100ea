package unnamed;

/**
 * The mixer pan atom of the "float_common_atoms" plugin.
 */
public final class MixerPanAtom extends Atom {
   public static final MixerPanAtom INSTANCE = new MixerPanAtom();

   private MixerPanAtom() {
   }
}
