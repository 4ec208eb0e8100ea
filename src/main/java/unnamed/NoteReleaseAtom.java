package unnamed;

/**
 * The note release atom of the "float_common_atoms" plugin.
 */
public final class NoteReleaseAtom extends Atom {
   public static final NoteReleaseAtom INSTANCE = new NoteReleaseAtom();

   private NoteReleaseAtom() {
   }
}
