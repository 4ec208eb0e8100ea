package unnamed;

/**
 * The common boolean atom of the "float_common_atoms" plugin.
 */
public final class CommonBooleanAtom extends Atom {
   public static final CommonBooleanAtom INSTANCE = new CommonBooleanAtom();

   private CommonBooleanAtom() {
   }
}
