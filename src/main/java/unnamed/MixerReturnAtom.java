package unnamed;

/**
 * The mixer return atom of the "float_common_atoms" plugin.
 */
public final class MixerReturnAtom extends Atom {
   public static final MixerReturnAtom INSTANCE = new MixerReturnAtom();

   private MixerReturnAtom() {
   }
}
