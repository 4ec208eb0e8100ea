package unnamed;

/**
 * The note occurrence atom of the "float_common_atoms" plugin.
 */
public final class NoteOccurrenceAtom extends Atom {
   public static final NoteOccurrenceAtom INSTANCE = new NoteOccurrenceAtom();

   private NoteOccurrenceAtom() {
   }
}
