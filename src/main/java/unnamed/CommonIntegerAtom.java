package unnamed;

/**
 * The common integer atom of the "float_common_atoms" plugin.
 */
public final class CommonIntegerAtom extends Atom {
   public static final CommonIntegerAtom INSTANCE = new CommonIntegerAtom();

   private CommonIntegerAtom() {
   }
}
