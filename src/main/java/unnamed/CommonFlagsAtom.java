package unnamed;

/**
 * The common flags atom of the "float_common_atoms" plugin.
 */
public final class CommonFlagsAtom extends Atom {
   public static final CommonFlagsAtom INSTANCE = new CommonFlagsAtom();

   private CommonFlagsAtom() {
   }
}
