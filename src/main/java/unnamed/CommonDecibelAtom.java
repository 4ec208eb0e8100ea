package unnamed;

/**
 * The common decibel atom of the "float_common_atoms" plugin.
 */
public final class CommonDecibelAtom extends Atom {
   public static final CommonDecibelAtom INSTANCE = new CommonDecibelAtom();

   private CommonDecibelAtom() {
   }
}
