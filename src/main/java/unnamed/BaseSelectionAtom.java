package unnamed;

/**
 * The base selection atom of the "float_common_atoms" plugin.
 */
public final class BaseSelectionAtom extends Atom {
   public static final BaseSelectionAtom INSTANCE = new BaseSelectionAtom();

   private BaseSelectionAtom() {
   }
}
