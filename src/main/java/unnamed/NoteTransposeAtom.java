package unnamed;

/**
 * The note transpose atom of the "float_common_atoms" plugin.
 */
public final class NoteTransposeAtom extends Atom {
   public static final NoteTransposeAtom INSTANCE = new NoteTransposeAtom();

   private NoteTransposeAtom() {
   }
}
