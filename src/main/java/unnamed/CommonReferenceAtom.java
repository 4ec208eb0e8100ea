package unnamed;

/**
 * The common reference atom of the "float_common_atoms" plugin.
 */
public final class CommonReferenceAtom extends Atom {
   public static final CommonReferenceAtom INSTANCE = new CommonReferenceAtom();

   private CommonReferenceAtom() {
   }
}
