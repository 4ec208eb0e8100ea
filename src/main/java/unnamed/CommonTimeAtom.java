package unnamed;

/**
 * The common time atom of the "float_common_atoms" plugin.
 */
public final class CommonTimeAtom extends Atom {
   public static final CommonTimeAtom INSTANCE = new CommonTimeAtom();

   private CommonTimeAtom() {
   }
}
