package unnamed;

/**
 * The note spread atom of the "float_common_atoms" plugin.
 */
public final class NoteSpreadAtom extends Atom {
   public static final NoteSpreadAtom INSTANCE = new NoteSpreadAtom();

   private NoteSpreadAtom() {
   }
}
