package unnamed;

/**
 * The note velocity atom of the "float_common_atoms" plugin.
 */
public final class NoteVelocityAtom extends Atom {
   public static final NoteVelocityAtom INSTANCE = new NoteVelocityAtom();

   private NoteVelocityAtom() {
   }
}
