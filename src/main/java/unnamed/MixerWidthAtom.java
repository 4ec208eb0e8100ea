package unnamed;

/**
 * The mixer width atom of the "float_common_atoms" plugin.
 */
public final class MixerWidthAtom extends Atom {
   public static final MixerWidthAtom INSTANCE = new MixerWidthAtom();

   private MixerWidthAtom() {
   }
}
