package unnamed;

/**
 * The misc zoom atom of the "float_common_atoms" plugin.
 */
public final class MiscZoomAtom extends Atom {
   public static final MiscZoomAtom INSTANCE = new MiscZoomAtom();

   private MiscZoomAtom() {
   }
}
