package unnamed;

/**
 * The common rect atom of the "float_common_atoms" plugin.
 */
public final class CommonRectAtom extends Atom {
   public static final CommonRectAtom INSTANCE = new CommonRectAtom();

   private CommonRectAtom() {
   }
}
