package unnamed;

/**
 * The misc grid atom of the "float_common_atoms" plugin.
 */
public final class MiscGridAtom extends Atom {
   public static final MiscGridAtom INSTANCE = new MiscGridAtom();

   private MiscGridAtom() {
   }
}
