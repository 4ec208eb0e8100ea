package unnamed;

/**
 * The note expression atom of the "float_common_atoms" plugin.
 */
public final class NoteExpressionAtom extends Atom {
   public static final NoteExpressionAtom INSTANCE = new NoteExpressionAtom();

   private NoteExpressionAtom() {
   }
}
