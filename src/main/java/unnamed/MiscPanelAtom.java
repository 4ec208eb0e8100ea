package unnamed;

/**
 * The misc panel atom of the "float_common_atoms" plugin.
 */
public final class MiscPanelAtom extends Atom {
   public static final MiscPanelAtom INSTANCE = new MiscPanelAtom();

   private MiscPanelAtom() {
   }
}
