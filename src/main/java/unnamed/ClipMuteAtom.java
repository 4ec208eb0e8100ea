package unnamed;

/**
 * The clip mute atom of the "float_common_atoms" plugin.
 */
public final class ClipMuteAtom extends Atom {
   public static final ClipMuteAtom INSTANCE = new ClipMuteAtom();

   private ClipMuteAtom() {
   }
}
