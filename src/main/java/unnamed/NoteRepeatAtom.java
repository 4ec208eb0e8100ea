package unnamed;

/**
 * The note repeat atom of the "float_common_atoms" plugin.
 */
public final class NoteRepeatAtom extends Atom {
   public static final NoteRepeatAtom INSTANCE = new NoteRepeatAtom();

   private NoteRepeatAtom() {
   }
}
