package unnamed;

/**
 * The clip accent atom of the "float_common_atoms" plugin.
 */
public final class ClipAccentAtom extends Atom {
   public static final ClipAccentAtom INSTANCE = new ClipAccentAtom();

   private ClipAccentAtom() {
   }
}
