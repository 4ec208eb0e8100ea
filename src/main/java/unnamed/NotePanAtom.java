package unnamed;

/**
 * The note pan atom of the "float_common_atoms" plugin.
 */
public final class NotePanAtom extends Atom {
   public static final NotePanAtom INSTANCE = new NotePanAtom();

   private NotePanAtom() {
   }
}
