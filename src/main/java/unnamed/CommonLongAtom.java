package unnamed;

/**
 * The common long atom of the "float_common_atoms" plugin.
 */
public final class CommonLongAtom extends Atom {
   public static final CommonLongAtom INSTANCE = new CommonLongAtom();

   private CommonLongAtom() {
   }
}
