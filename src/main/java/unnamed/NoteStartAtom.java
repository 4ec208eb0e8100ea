package unnamed;

/**
 * The note start atom of the "float_common_atoms" plugin.
 */
public final class NoteStartAtom extends Atom {
   public static final NoteStartAtom INSTANCE = new NoteStartAtom();

   private NoteStartAtom() {
   }
}
