package unnamed;

/**
 * The note duration atom of the "float_common_atoms" plugin.
 */
public final class NoteDurationAtom extends Atom {
   public static final NoteDurationAtom INSTANCE = new NoteDurationAtom();

   private NoteDurationAtom() {
   }
}
