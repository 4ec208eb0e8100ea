package unnamed;

/**
 * The note key atom of the "float_common_atoms" plugin.
 */
public final class NoteKeyAtom extends Atom {
   public static final NoteKeyAtom INSTANCE = new NoteKeyAtom();

   private NoteKeyAtom() {
   }
}
