package unnamed;

/**
 * The common position atom of the "float_common_atoms" plugin.
 */
public final class CommonPositionAtom extends Atom {
   public static final CommonPositionAtom INSTANCE = new CommonPositionAtom();

   private CommonPositionAtom() {
   }
}
