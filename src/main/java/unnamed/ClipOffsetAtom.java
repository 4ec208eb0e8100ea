package unnamed;

/**
 * The clip offset atom of the "float_common_atoms" plugin.
 */
public final class ClipOffsetAtom extends Atom {
   public static final ClipOffsetAtom INSTANCE = new ClipOffsetAtom();

   private ClipOffsetAtom() {
   }
}
