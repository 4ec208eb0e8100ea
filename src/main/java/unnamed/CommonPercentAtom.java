package unnamed;

/**
 * The common percent atom of the "float_common_atoms" plugin.
 */
public final class CommonPercentAtom extends Atom {
   public static final CommonPercentAtom INSTANCE = new CommonPercentAtom();

   private CommonPercentAtom() {
   }
}
