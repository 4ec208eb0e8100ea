package unnamed;

/**
 * The common duration atom of the "float_common_atoms" plugin.
 */
public final class CommonDurationAtom extends Atom {
   public static final CommonDurationAtom INSTANCE = new CommonDurationAtom();

   private CommonDurationAtom() {
   }
}
