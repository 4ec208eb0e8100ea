package unnamed;

/**
 * The common enum atom of the "float_common_atoms" plugin.
 */
public final class CommonEnumAtom extends Atom {
   public static final CommonEnumAtom INSTANCE = new CommonEnumAtom();

   private CommonEnumAtom() {
   }
}
