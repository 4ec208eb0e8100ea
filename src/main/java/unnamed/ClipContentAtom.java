package unnamed;

/**
 * The clip content atom of the "float_common_atoms" plugin.
 */
public final class ClipContentAtom extends Atom {
   public static final ClipContentAtom INSTANCE = new ClipContentAtom();

   private ClipContentAtom() {
   }
}
