package unnamed;

/**
 * The clip fade in atom of the "float_common_atoms" plugin.
 */
public final class ClipFadeInAtom extends Atom {
   public static final ClipFadeInAtom INSTANCE = new ClipFadeInAtom();

   private ClipFadeInAtom() {
   }
}
