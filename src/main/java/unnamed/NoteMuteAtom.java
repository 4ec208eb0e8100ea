package unnamed;

/**
 * The note mute atom of the "float_common_atoms" plugin.
 */
public final class NoteMuteAtom extends Atom {
   public static final NoteMuteAtom INSTANCE = new NoteMuteAtom();

   private NoteMuteAtom() {
   }
}
