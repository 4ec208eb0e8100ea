package unnamed;

/**
 * The common velocity atom of the "float_common_atoms" plugin.
 */
public final class CommonVelocityAtom extends Atom {
   public static final CommonVelocityAtom INSTANCE = new CommonVelocityAtom();

   private CommonVelocityAtom() {
   }
}
