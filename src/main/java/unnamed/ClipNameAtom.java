package unnamed;

/**
 * The clip name atom of the "float_common_atoms" plugin.
 */
public final class ClipNameAtom extends Atom {
   public static final ClipNameAtom INSTANCE = new ClipNameAtom();

   private ClipNameAtom() {
   }
}
