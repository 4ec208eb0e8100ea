package unnamed;

/**
 * The misc loop atom of the "float_common_atoms" plugin.
 */
public final class MiscLoopAtom extends Atom {
   public static final MiscLoopAtom INSTANCE = new MiscLoopAtom();

   private MiscLoopAtom() {
   }
}
