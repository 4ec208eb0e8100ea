package unnamed;

/**
 * The clip quantize atom of the "float_common_atoms" plugin.
 */
public final class ClipQuantizeAtom extends Atom {
   public static final ClipQuantizeAtom INSTANCE = new ClipQuantizeAtom();

   private ClipQuantizeAtom() {
   }
}
