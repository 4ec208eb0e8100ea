package unnamed;

/**
 * The note timbre atom of the "float_common_atoms" plugin.
 */
public final class NoteTimbreAtom extends Atom {
   public static final NoteTimbreAtom INSTANCE = new NoteTimbreAtom();

   private NoteTimbreAtom() {
   }
}
