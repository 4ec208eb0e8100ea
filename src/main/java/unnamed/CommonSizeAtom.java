package unnamed;

/**
 * The common size atom of the "float_common_atoms" plugin.
 */
public final class CommonSizeAtom extends Atom {
   public static final CommonSizeAtom INSTANCE = new CommonSizeAtom();

   private CommonSizeAtom() {
   }
}
