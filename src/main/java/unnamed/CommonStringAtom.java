package unnamed;

/**
 * The common string atom of the "float_common_atoms" plugin.
 */
public final class CommonStringAtom extends Atom {
   public static final CommonStringAtom INSTANCE = new CommonStringAtom();

   private CommonStringAtom() {
   }
}
