package unnamed;

/**
 * The misc marker atom of the "float_common_atoms" plugin.
 */
public final class MiscMarkerAtom extends Atom {
   public static final MiscMarkerAtom INSTANCE = new MiscMarkerAtom();

   private MiscMarkerAtom() {
   }
}
