package unnamed;

/**
 * The clip color atom of the "float_common_atoms" plugin.
 */
public final class ClipColorAtom extends Atom {
   public static final ClipColorAtom INSTANCE = new ClipColorAtom();

   private ClipColorAtom() {
   }
}
