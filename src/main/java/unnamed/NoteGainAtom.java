package unnamed;

/**
 * The note gain atom of the "float_common_atoms" plugin.
 */
public final class NoteGainAtom extends Atom {
   public static final NoteGainAtom INSTANCE = new NoteGainAtom();

   private NoteGainAtom() {
   }
}
