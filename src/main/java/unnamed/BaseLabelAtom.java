package unnamed;

/**
 * The base label atom of the "float_common_atoms" plugin.
 */
public final class BaseLabelAtom extends Atom {
   public static final BaseLabelAtom INSTANCE = new BaseLabelAtom();

   private BaseLabelAtom() {
   }
}
