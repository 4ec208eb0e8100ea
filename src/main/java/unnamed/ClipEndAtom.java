package unnamed;

/**
 * The clip end atom of the "float_common_atoms" plugin.
 */
public final class ClipEndAtom extends Atom {
   public static final ClipEndAtom INSTANCE = new ClipEndAtom();

   private ClipEndAtom() {
   }
}
