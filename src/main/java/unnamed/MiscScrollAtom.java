package unnamed;

/**
 * The misc scroll atom of the "float_common_atoms" plugin.
 */
public final class MiscScrollAtom extends Atom {
   public static final MiscScrollAtom INSTANCE = new MiscScrollAtom();

   private MiscScrollAtom() {
   }
}
