package unnamed;

/**
 * The misc layout atom of the "float_common_atoms" plugin.
 */
public final class MiscLayoutAtom extends Atom {
   public static final MiscLayoutAtom INSTANCE = new MiscLayoutAtom();

   private MiscLayoutAtom() {
   }
}
