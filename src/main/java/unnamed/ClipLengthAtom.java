package unnamed;

/**
 * The clip length atom of the "float_common_atoms" plugin.
 */
public final class ClipLengthAtom extends Atom {
   public static final ClipLengthAtom INSTANCE = new ClipLengthAtom();

   private ClipLengthAtom() {
   }
}
