package unnamed;

/**
 * The common identifier atom of the "float_common_atoms" plugin.
 */
public final class CommonIdentifierAtom extends Atom {
   public static final CommonIdentifierAtom INSTANCE = new CommonIdentifierAtom();

   private CommonIdentifierAtom() {
   }
}
