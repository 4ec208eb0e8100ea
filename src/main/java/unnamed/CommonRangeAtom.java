package unnamed;

/**
 * The common range atom of the "float_common_atoms" plugin.
 */
public final class CommonRangeAtom extends Atom {
   public static final CommonRangeAtom INSTANCE = new CommonRangeAtom();

   private CommonRangeAtom() {
   }
}
