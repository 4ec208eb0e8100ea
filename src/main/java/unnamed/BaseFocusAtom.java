package unnamed;

/**
 * The base focus atom of the "float_common_atoms" plugin.
 */
public final class BaseFocusAtom extends Atom {
   public static final BaseFocusAtom INSTANCE = new BaseFocusAtom();

   private BaseFocusAtom() {
   }
}
