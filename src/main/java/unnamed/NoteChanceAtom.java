package unnamed;

/**
 * The note chance atom of the "float_common_atoms" plugin.
 */
public final class NoteChanceAtom extends Atom {
   public static final NoteChanceAtom INSTANCE = new NoteChanceAtom();

   private NoteChanceAtom() {
   }
}
