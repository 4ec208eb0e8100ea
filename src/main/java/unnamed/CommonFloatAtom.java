package unnamed;

/**
 * The common float atom of the "float_common_atoms" plugin.
 */
public final class CommonFloatAtom extends Atom {
   public static final CommonFloatAtom INSTANCE = new CommonFloatAtom();

   private CommonFloatAtom() {
   }
}
