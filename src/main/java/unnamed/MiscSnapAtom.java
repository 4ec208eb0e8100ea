package unnamed;

/**
 * The misc snap atom of the "float_common_atoms" plugin.
 */
public final class MiscSnapAtom extends Atom {
   public static final MiscSnapAtom INSTANCE = new MiscSnapAtom();

   private MiscSnapAtom() {
   }
}
