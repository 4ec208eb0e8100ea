package unnamed;

/**
 * The note selection atom of the "float_common_atoms" plugin.
 */
public final class NoteSelectionAtom extends Atom {
   public static final NoteSelectionAtom INSTANCE = new NoteSelectionAtom();

   private NoteSelectionAtom() {
   }
}
