package unnamed;

/**
 * The mixer layout atom of the "float_common_atoms" plugin.
 */
public final class MixerLayoutAtom extends Atom {
   public static final MixerLayoutAtom INSTANCE = new MixerLayoutAtom();

   private MixerLayoutAtom() {
   }
}
