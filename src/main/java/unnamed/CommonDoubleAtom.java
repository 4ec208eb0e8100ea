package unnamed;

/**
 * The common double atom of the "float_common_atoms" plugin.
 */
public final class CommonDoubleAtom extends Atom {
   public static final CommonDoubleAtom INSTANCE = new CommonDoubleAtom();

   private CommonDoubleAtom() {
   }
}
