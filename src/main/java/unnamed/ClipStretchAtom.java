package unnamed;

/**
 * The clip stretch atom of the "float_common_atoms" plugin.
 */
public final class ClipStretchAtom extends Atom {
   public static final ClipStretchAtom INSTANCE = new ClipStretchAtom();

   private ClipStretchAtom() {
   }
}
