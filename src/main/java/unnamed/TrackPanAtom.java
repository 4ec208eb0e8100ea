package unnamed;

/**
 * The track pan atom of the "float_common_atoms" plugin.
 */
public final class TrackPanAtom extends Atom {
   public static final TrackPanAtom INSTANCE = new TrackPanAtom();

   private TrackPanAtom() {
   }
}
