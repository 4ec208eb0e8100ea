package unnamed;

/**
 * The mixer insert atom of the "float_common_atoms" plugin.
 */
public final class MixerInsertAtom extends Atom {
   public static final MixerInsertAtom INSTANCE = new MixerInsertAtom();

   private MixerInsertAtom() {
   }
}
