package unnamed;

/**
 * The clip fade out atom of the "float_common_atoms" plugin.
 */
public final class ClipFadeOutAtom extends Atom {
   public static final ClipFadeOutAtom INSTANCE = new ClipFadeOutAtom();

   private ClipFadeOutAtom() {
   }
}
