package unnamed;

/**
 * The misc groove atom of the "float_common_atoms" plugin.
 */
public final class MiscGrooveAtom extends Atom {
   public static final MiscGrooveAtom INSTANCE = new MiscGrooveAtom();

   private MiscGrooveAtom() {
   }
}
